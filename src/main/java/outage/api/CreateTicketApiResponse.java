/*
 * Holds the reply to a ticket-creation call; Lombok generates accessors, and equality also
 * compares the inherited response fields.
 */
package outage.api;

import com.cyteria.cma.aepmobileapp.network.BaseResponse;
import java.io.Serializable;
import java.util.Date;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class CreateTicketApiResponse extends BaseResponse implements Serializable {
    private String ticketNumber;
    private Date reportedTS;
    private String outageNumber;
}
