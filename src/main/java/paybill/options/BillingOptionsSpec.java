package paybill.options;

import androidx.annotation.StringRes;

import com.cyteria.cma.aepmobileapp.paperless.PaperlessTermsCallback;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.PaymentRuleRequest;

import java.io.Serializable;

import org.greenrobot.eventbus.EventBus;

/**
 * Contract for a serializable bill-options screen. It provides string resources for the title,
 * message and button, the payment rule request to send, and factories that build paperless-terms
 * callbacks for opting in and opting out from an event bus.
 */
public interface BillingOptionsSpec extends Serializable {

    @StringRes
    int getTitleResId();

    @StringRes
    int getMessageResId();

    @StringRes
    int getButtonResId();

    PaymentRuleRequest getPaymentOptions();

    PaperlessTermsCallback createPaperlessFlow(EventBus bus);

    PaperlessTermsCallback createPaperlessOptOut(EventBus bus);
}
