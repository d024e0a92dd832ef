/*
 * Read-only response holding alerts, contacts, a first and last name and the terms status. Lombok
 * adds getters only, and equality includes the fields inherited from BaseResponse.
 */
package alerts;

import java.util.List;

import com.cyteria.cma.aepmobileapp.network.BaseResponse;
import com.cyteria.cma.aepmobileapp.service.alerts.AlertsResponse;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode(callSuper = true)
@ToString
public class GetAlertsApiResponse extends BaseResponse implements AlertsResponse {

    private List<Alert> alerts;
    private List<Contact> contacts;
    private String firstName;
    private String lastName;

    /**
     * The update response has neither this flag nor currentTermsVersion.
     */
    private boolean needsToAcceptTerms;
    private int currentTermsVersion;
}
