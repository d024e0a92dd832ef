/*
 * Keeps all inherited bill-option behaviour and changes only the method key, which is fixed as
 * auto_pay.
 */
package paybill.autopay;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.paperless.configurations.paybilloptions.PaperlessFreeAchOptions;

public class AutoPayPaybillOptions extends PaperlessFreeAchOptions {

    @NonNull
    @Override
    public String getMethodKey() {
        return "auto_pay";
    }
}
