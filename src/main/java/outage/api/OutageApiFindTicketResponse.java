/*
 * Reply to a ticket lookup, with ticket and outage numbers plus trip fees; Lombok generates
 * accessors and equality that includes inherited fields.
 */
package outage.api;

import com.cyteria.cma.aepmobileapp.network.BaseResponse;
import java.io.Serializable;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class OutageApiFindTicketResponse extends BaseResponse implements Serializable {
    private String ticketNumber;
    private String outageNumber;
    private String[] tripFees;
}
