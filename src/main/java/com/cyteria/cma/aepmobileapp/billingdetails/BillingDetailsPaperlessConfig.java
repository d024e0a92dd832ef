/*
 * Paperless-terms settings for the billing details screen, handed to DisplayPaperlessTermsEvent by
 * BillingDetailsPresenter. It supplies the title, message and button strings and the
 * NOT_ACKNOWLEDGED payment rule request. It also builds two callbacks on the caller's event bus.
 * One callback closes the terms and asks for the payment activity view. The other tracks an
 * analytics event, shows a loading indicator and requests acknowledgement of the terms.
 */
package com.cyteria.cma.aepmobileapp.billingdetails;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.bus.analytics.Paperless;
import com.cyteria.cma.aepmobileapp.bus.loadingindicator.ShowLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.bus.navigation.DisplayPaymentActivityEvent;
import com.cyteria.cma.aepmobileapp.bus.paperless.HidePaperlessTermsEvent;
import com.cyteria.cma.aepmobileapp.bus.paperless.PaperlessTermsRequestEvent;
import com.cyteria.cma.aepmobileapp.paperless.PaperlessTermsCallback;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.PaymentRuleAction;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.PaymentRuleRequest;
import com.cyteria.cma.aepmobileapp.presenter.AnalyticsPresenter;

import org.greenrobot.eventbus.EventBus;

import paybill.options.BillingOptionsSpec;

public class BillingDetailsPaperlessConfig implements BillingOptionsSpec {
    @Override
    public PaperlessTermsCallback createPaperlessFlow(EventBus bus) {
        return new SkipTermsPresenter(bus);
    }

    @Override
    public PaperlessTermsCallback createPaperlessOptOut(EventBus bus) {
        return new AcknowledgeTermsPresenter(bus);
    }

    @NonNull
    public String getPaymentActivityKey() {
        // Analytics key passed to the Paperless event that AcknowledgeTermsPresenter tracks.
        return "payment_activity";
    }

    @Override
    public int getTitleResId() {
        return R.string.paperless_title_billing;
    }

    @Override
    public int getMessageResId() {
        return R.string.paperless_message_billing;
    }

    @Override
    public PaymentRuleRequest getPaymentOptions() {
        return PaymentRuleRequest.NOT_ACKNOWLEDGED;
    }

    @Override
    public int getButtonResId() {
        return R.string.paperless_paymentoptions_accept_button;
    }

    /**
     * An inner class so that invoke can call getPaymentActivityKey on the enclosing config. The
     * loading indicator it posts stays up until a later handler, such as
     * BillingDetailsPresenter.onPaymentsLoaded, posts HideLoadingIndicatorEvent.
     */
    private class AcknowledgeTermsPresenter extends AnalyticsPresenter implements PaperlessTermsCallback {
        public AcknowledgeTermsPresenter(EventBus bus) {
            super(bus);
        }

        @Override
        public void invoke() {
            final boolean isExpiredTermsTest = false;
            trackEvent(new Paperless(Paperless.Type.EXPIRED, getPaymentActivityKey(), isExpiredTermsTest));
            bus.post(new ShowLoadingIndicatorEvent(R.string.loading_paperless_terms));
            bus.post(new PaperlessTermsRequestEvent(PaymentRuleAction.ACKNOWLEDGE));
        }
    }

    /**
     * A static class because it needs nothing from the config. The hide event is posted first,
     * then DisplayPaymentActivityEvent, which BillingDetailsPresenter answers by showing the
     * payment activity fragment.
     */
    private static class SkipTermsPresenter extends AnalyticsPresenter implements PaperlessTermsCallback {

        public SkipTermsPresenter(EventBus bus) {
            super(bus);
        }

        @Override
        public void invoke() {
            bus.post(new HidePaperlessTermsEvent());
            bus.post(new DisplayPaymentActivityEvent());
        }
    }
}
