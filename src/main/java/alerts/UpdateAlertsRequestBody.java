/*
 * Immutable request payload that bundles the UpdateAlert entries with whether the terms were
 * accepted. Lombok supplies getters, equality and toString.
 */
package alerts;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode
@ToString
public class UpdateAlertsRequestBody {

    private final List<UpdateAlert> alerts;
    private final boolean acceptedTerms;

    public UpdateAlertsRequestBody(List<UpdateAlert> alerts, boolean acceptedTerms) {
        this.alerts = alerts;
        this.acceptedTerms = acceptedTerms;
    }
    
}
