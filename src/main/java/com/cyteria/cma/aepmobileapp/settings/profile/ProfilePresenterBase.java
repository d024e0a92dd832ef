/*
 * Abstract presenter base built on PayBillBasePresenter, with its first two flags fixed to true
 * and false and the two bad-info flags passed through. It subscribes to paperless-status and
 * payment-rules events and forwards each to an abstract handler, while account responses are
 * ignored. Subclasses supply the handlers and receive the ProfileView through attachView.
 */
package com.cyteria.cma.aepmobileapp.settings.profile;

import com.cyteria.cma.aepmobileapp.bus.account.GetAccountResponseEvent;
import com.cyteria.cma.aepmobileapp.bus.payment.OnPaperlessStatusEvent;
import com.cyteria.cma.aepmobileapp.bus.payment.PaymentRulesOracleResponseEvent;
import com.cyteria.cma.aepmobileapp.paybill.PayBillBasePresenter;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public abstract class ProfilePresenterBase extends PayBillBasePresenter {

    ProfilePresenter2.ProfileView view;

    public ProfilePresenterBase(EventBus bus, ServiceContext serviceContext,
                                boolean badInfoOpenMobile, boolean badInfoOpenCma) {
        super(bus, serviceContext, true, false, badInfoOpenMobile, badInfoOpenCma);
    }

    void attachView(ProfilePresenter2.ProfileView view) {
        this.view = view;
    }

    /**
     * Overrides the inherited handler with an empty body, so account responses cause no action in
     * these presenters.
     */
    @Override
    @Subscribe
    public void onGetAccountResponseEvent(GetAccountResponseEvent event) {
        //do nothing
    }

    @Subscribe
    public void onPaperlessStatusEvent(OnPaperlessStatusEvent event) {
        handlePaperlessStatus (event);
    }

    @Subscribe
    public void onPaymentRulesOracleResponseEvent(PaymentRulesOracleResponseEvent event) {
        handlePaymentRulesOracleResponse(event);
    }

    protected abstract void handlePaperlessStatus (OnPaperlessStatusEvent event);
    protected abstract void handlePaymentRulesOracleResponse (PaymentRulesOracleResponseEvent event);
}
