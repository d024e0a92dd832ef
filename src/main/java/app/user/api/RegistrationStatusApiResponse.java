/*
 * Response body that tells whether a user is registered; the flag is false unless it is set.
 */
package app.user.api;

import com.cyteria.cma.aepmobileapp.network.BaseResponse;

public class RegistrationStatusApiResponse extends BaseResponse {
    private boolean isRegistered;

    public boolean isRegistered() {
        return isRegistered;
    }
}
