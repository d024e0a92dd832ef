/*
 * Describes the billing-options screen for an account whose paperless choice is already made. The
 * title id depends on the enrollment flag given at construction, the message and button ids are
 * fixed, and no payment options are returned. The flow callback is null, while the opt-out
 * callback posts a notification event carrying a PaperlessActionDialog built from the same flag.
 * Equality comes from that flag alone, since Lombok skips static fields.
 */
package com.cyteria.cma.aepmobileapp.paperless.configurations.paperless;

import com.cyteria.cma.aepmobileapp.bus.network.NotificationEvent;
import com.cyteria.cma.aepmobileapp.dialogs.action.PaperlessActionDialog;
import com.cyteria.cma.aepmobileapp.paperless.PaperlessTermsCallback;
import paybill.options.BillingOptionsSpec;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.PaymentRuleRequest;
import com.cyteria.cma.aepmobileapp.presenter.AnalyticsPresenter;

import org.greenrobot.eventbus.EventBus;

import lombok.EqualsAndHashCode;

@EqualsAndHashCode
@SuppressWarnings({"squid:S1118", "squid:S1601", "LineLength", "SameReturnValue"})
public class PaperlessEnrolledConfiguration implements BillingOptionsSpec
{
    private static final PaperlessTermsCallback HIDE_NO_THANKS_BUTTON = null;
    private boolean isEnrolledInPaperless;

    // The Boolean is unboxed into the primitive field, so a null argument throws
    // NullPointerException here and callers must pass a non-null value.
    public PaperlessEnrolledConfiguration(final Boolean isEnrolledInPaperless)
    {
        this.isEnrolledInPaperless = isEnrolledInPaperless;
    }

    @Override
    public PaperlessTermsCallback createPaperlessFlow(final EventBus bus)
    {
        return HIDE_NO_THANKS_BUTTON;
    }

    @Override
    public PaperlessTermsCallback createPaperlessOptOut(final EventBus bus)
    {
        return new ShowNotificationAction(bus);
    }

    @Override
    public int getTitleResId()
    {
        // Chooses between two fixed ids by the flag: true gives the first, false the second.
        return isEnrolledInPaperless ? 2131886740
                : 2131887191;
    }

    @Override
    public int getMessageResId()
    {
        return 2131887696;
    }

    @Override
    public int getButtonResId()
    {
        return 2131887192;
    }

    @Override
    public PaymentRuleRequest getPaymentOptions()
    {
        return null;
    }

    // Non-static so invoke reads isEnrolledInPaperless of the enclosing configuration; bus is the
    // one handed to AnalyticsPresenter through super.
    private class ShowNotificationAction extends AnalyticsPresenter implements PaperlessTermsCallback
    {
        public ShowNotificationAction(final EventBus bus)
        {
            super(bus);
        }

        @Override
        public void invoke()
        {
            final PaperlessActionDialog paperlessActionDialog=
                    new PaperlessActionDialog(isEnrolledInPaperless);
            bus.post(new NotificationEvent(paperlessActionDialog));
        }
    }
}
