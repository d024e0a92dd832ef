/*
 * Serializable response to a token authorization call. It reports whether the user is authorized
 * for the account and gives the user ID, and its equality also compares the base response fields.
 */
package app.authorization;

import com.cyteria.cma.aepmobileapp.network.BaseResponse;

import java.io.Serializable;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@ToString
@EqualsAndHashCode(callSuper = true)
public class TokenAuthorizationApiResponse extends BaseResponse implements Serializable {

    private boolean authorizedToAccount;
    private String userID;
}
