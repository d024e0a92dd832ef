/*
 * Response model whose accounts field holds the list of found accounts, inheriting the base
 * response type.
 */
package account;

import com.cyteria.cma.aepmobileapp.network.BaseResponse;
import java.io.Serializable;
import java.util.List;
import lombok.Getter;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@Getter
public class AccountList extends BaseResponse implements Serializable {
    public List<ApiFoundAccount> accounts;
}
