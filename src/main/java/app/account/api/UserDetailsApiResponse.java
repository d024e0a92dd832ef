/*
 * Serializable response body with a user's details: a transaction ID, an email, the default
 * account and a list of short account entries. Lombok generates getters, toString and equality
 * that includes the base fields.
 */
package app.account.api;

import com.cyteria.cma.aepmobileapp.network.BaseResponse;

import java.io.Serializable;
import java.util.List;

import account.ShortAccount;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@ToString
@EqualsAndHashCode(callSuper = true)
public class UserDetailsApiResponse extends BaseResponse implements Serializable {

    private String transactionID;
    private String email;
    private String defaultAccount;
    private List<ShortAccount> accounts;
}
