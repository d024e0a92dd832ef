/*
 * Response body that carries only an access key; with no setter, callers can only read the key.
 */
package app.user.api;

import com.cyteria.cma.aepmobileapp.network.BaseResponse;

public class AccessKeyApiResponse extends BaseResponse {
    private String accessKey;

    public AccessKeyApiResponse() {
    }

    public String getAccessKey() {
        return this.accessKey;
    }
}
