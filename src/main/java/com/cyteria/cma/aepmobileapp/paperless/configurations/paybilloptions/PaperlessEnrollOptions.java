/*
 * Configures the billing-options screen for an account not yet in paperless billing, with fixed
 * title, message and button ids, NOT_ENROLLED payment options and the method key "free_ach". It
 * hands out two callbacks built on the caller's bus. The flow callback posts a back-press event.
 * The opt-out callback records an ENROLL_NEW analytics event, shows a loading indicator and posts
 * an enrollment request. With no instance fields, Lombok's equals makes any two instances equal.
 */
package com.cyteria.cma.aepmobileapp.paperless.configurations.paybilloptions;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.cyteria.cma.aepmobileapp.bus.BackPressedEvent;
import com.cyteria.cma.aepmobileapp.bus.analytics.Paperless;
import com.cyteria.cma.aepmobileapp.bus.loadingindicator.ShowLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.bus.paperless.PaperlessEnrollmentRequestEvent;
import com.cyteria.cma.aepmobileapp.paperless.PaperlessTermsCallback;
import paybill.options.BillingOptionsSpec;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.PaymentRuleRequest;
import com.cyteria.cma.aepmobileapp.presenter.AnalyticsPresenter;

import org.greenrobot.eventbus.EventBus;

import lombok.EqualsAndHashCode;

@EqualsAndHashCode
@SuppressWarnings({"squid:S1118", "squid:S1601", "LineLength", "SameReturnValue"})
public class PaperlessEnrollOptions implements BillingOptionsSpec
{
    @Override
    public PaperlessTermsCallback createPaperlessFlow(final EventBus bus)
    {
        return new BackAction(bus);
    }

    @Override
    public PaperlessTermsCallback createPaperlessOptOut(final EventBus bus)
    {
        return new EnrollAction(bus);
    }

    @Override
    @StringRes
    public int getTitleResId()
    {
        return 2131887193;
    }

    @Override
    @StringRes
    public int getMessageResId()
    {
        return 2131886609;
    }

    @Override
    public PaymentRuleRequest getPaymentOptions()
    {
        return PaymentRuleRequest.NOT_ENROLLED;
    }

    @Override
    public int getButtonResId()
    {
        return 2131887192;
    }

    // Sent as the method value in the enrollment analytics event.
    @NonNull
    public String getMethodKey()
    {
        return "free_ach";
    }

    // Non-static because invoke calls getMethodKey on the enclosing options.
    private class EnrollAction extends AnalyticsPresenter implements PaperlessTermsCallback
    {
        public EnrollAction(final EventBus bus)
        {
            super(bus);
        }

        @Override
        public void invoke()
        {
            trackEvent(new Paperless(Paperless.Type.ENROLL_NEW, getMethodKey(), false));
            // Posted before the request, so the indicator event is already on the bus when the
            // enrollment request goes out.
            bus.post(new ShowLoadingIndicatorEvent(2131886423));
            bus.post(new PaperlessEnrollmentRequestEvent());
        }
    }

    // Static because it needs nothing from the enclosing options.
    private static class BackAction extends AnalyticsPresenter implements PaperlessTermsCallback
    {
        public BackAction(final EventBus bus)
        {
            super(bus);
        }

        @Override
        public void invoke()
        {
            bus.post(new BackPressedEvent());
        }
    }
}
