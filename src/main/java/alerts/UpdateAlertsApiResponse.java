/*
 * Response to an alerts update, carrying the same alerts, contacts and names as
 * GetAlertsApiResponse but no terms fields. Lombok adds getters only, and equality covers the
 * BaseResponse fields.
 */
package alerts;

import java.util.List;

import com.cyteria.cma.aepmobileapp.network.BaseResponse;
import com.cyteria.cma.aepmobileapp.service.alerts.AlertsResponse;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@ToString
@EqualsAndHashCode(callSuper = true)
public class UpdateAlertsApiResponse extends BaseResponse implements AlertsResponse {

    private List<Alert> alerts;
    private List<Contact> contacts;
    private String firstName;
    private String lastName;

}
