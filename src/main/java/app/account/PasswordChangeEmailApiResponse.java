/*
 * Adds a requestCreated flag to BaseResponse, false until set, with Lombok accessors and equality
 * including inherited fields.
 */
package app.account;

import com.cyteria.cma.aepmobileapp.network.BaseResponse;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class PasswordChangeEmailApiResponse extends BaseResponse implements Serializable {

    private boolean requestCreated;
}
