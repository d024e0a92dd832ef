/*
 * Configures the same not-yet-enrolled billing-options screen as PaperlessEnrollOptions, with the
 * same ids, NOT_ENROLLED payment options and "free_ach" method key. Its opt-out callback records
 * an ENROLL_NEW analytics event, shows a loading indicator and posts an enrollment request. Its
 * flow callback instead posts a back-press and then asks for PayBillByFreeACHFragment2 to be
 * shown. Each call builds a fresh callback on the bus passed in, and since there are no fields,
 * all instances compare equal.
 */
package com.cyteria.cma.aepmobileapp.paperless.configurations.paybilloptions;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.cyteria.cma.aepmobileapp.bus.BackPressedEvent;
import com.cyteria.cma.aepmobileapp.bus.analytics.Paperless;
import com.cyteria.cma.aepmobileapp.bus.loadingindicator.ShowLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.bus.navigation.DisplayNewFragmentEvent;
import com.cyteria.cma.aepmobileapp.bus.paperless.PaperlessEnrollmentRequestEvent;
import com.cyteria.cma.aepmobileapp.paperless.PaperlessTermsCallback;
import paybill.options.BillingOptionsSpec;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.PaymentRuleRequest;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.freeach.PayBillByFreeACHFragment2;
import com.cyteria.cma.aepmobileapp.presenter.AnalyticsPresenter;

import org.greenrobot.eventbus.EventBus;

import lombok.EqualsAndHashCode;

@EqualsAndHashCode
@SuppressWarnings({"squid:S1118", "squid:S1601", "LineLength", "SameReturnValue"})
public class PaperlessFreeAchOptions implements BillingOptionsSpec
{
    @Override
    public PaperlessTermsCallback createPaperlessFlow(final EventBus bus)
    {
        return new BackToFragmentAction(bus);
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

    // Used as the method value in the enrollment analytics event.
    @NonNull
    public String getMethodKey()
    {
        return "free_ach";
    }

    // Inner class so invoke can read the enclosing getMethodKey; the analytics event is tracked
    // before the loading indicator and the request are posted.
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
            bus.post(new ShowLoadingIndicatorEvent(2131886423));
            bus.post(new PaperlessEnrollmentRequestEvent());
        }
    }

    // Static because it uses only the bus given to its constructor.
    private static class BackToFragmentAction extends AnalyticsPresenter implements PaperlessTermsCallback
    {
        public BackToFragmentAction(final EventBus bus)
        {
            super(bus);
        }

        @Override
        public void invoke()
        {
            // The back step is posted before the fragment request, so a subscriber that handles
            // both on the posting thread sees them in that order.
            bus.post(new BackPressedEvent());
            bus.post(new DisplayNewFragmentEvent(PayBillByFreeACHFragment2.class));
        }
    }
}
