/*
 * Serializable response for paperless terms carrying a sessionToken, with Lombok accessors and
 * equality that includes BaseResponse fields.
 */
package paperless;

import com.cyteria.cma.aepmobileapp.network.BaseResponse;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class PaperlessTermsApiResponse extends BaseResponse implements Serializable {

    
    private String sessionToken;

}
