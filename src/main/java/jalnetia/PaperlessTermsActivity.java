/*
 * Supplies the page URL to the WebMessageActivityDelegate base: the paperless terms-and-conditions
 * URL taken from the inherited opco field.
 */
package jalnetia;

import com.cyteria.cma.aepmobileapp.activity.WebMessageActivityDelegate;

public class PaperlessTermsActivity extends WebMessageActivityDelegate {
    @Override // com.cyteria.cma.aepmobileapp.activity.WebMessageActivityDelegate
    protected String getUrl() {
        return this.opco.getPaperlessTermsAndConditionsUrl();
    }
}
