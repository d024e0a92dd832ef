/*
 * Outage status reply whose times stay as unparsed strings next to the premise time zone; Lombok
 * generates accessors and superclass-aware equality.
 */
package outage.api;

import com.cyteria.cma.aepmobileapp.network.BaseResponse;
import java.io.Serializable;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class OutageApiResponse extends BaseResponse implements Serializable {

    private String reportedTime;
    private String etrTime;
    private String etrType;
    private String restoredTime;
    private String closedTime;
    private String cause;
    /**
     * Boxed Integer and Boolean fields may stay null, unlike primitives, so callers must check
     * before unboxing.
     */
    private Integer customersOut;
    private String premiseStatus;
    private Boolean hideETR;
    private Boolean regionOffline;
    private String customMessage;
    private String premiseTimeZone;
}
