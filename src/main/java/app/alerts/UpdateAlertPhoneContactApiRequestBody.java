/*
 * Request body that carries a list of phone-number changes and a terms-accepted flag; the
 * constructor stores the caller's list reference rather than a copy.
 */
package app.alerts;

import java.util.List;

import lombok.Data;

@Data
public class UpdateAlertPhoneContactApiRequestBody {
    private final List<AlertPhoneContact> phones;
    private final boolean acceptedTerms;

    public UpdateAlertPhoneContactApiRequestBody(List<AlertPhoneContact> phones, boolean acceptedTerms) {
        this.phones = phones;
        this.acceptedTerms = acceptedTerms;
    }
}
