/*
 * Presenter for the payment options screen. Its view must be attached through attachView before
 * updateFooterVisibility runs; that method hides the paperless banner for prepay accounts and
 * always hides the loading indicator. postHeaderText sets the header title. Two bus subscribers
 * keep the free ACH and auto pay options from staying open together by closing one when the other
 * reports that it is active.
 */
package com.cyteria.cma.aepmobileapp.paybill.paymentoptions;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.bus.flow.HeaderTextUpdateEvent;
import com.cyteria.cma.aepmobileapp.bus.paybill.AutoPayActiveEvent;
import com.cyteria.cma.aepmobileapp.bus.paybill.FreeACHActiveEvent;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.byautowithdrawal.ByAutoWithdrawalPresenterBase;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.freeach.FreeACHPaymentOption;
import com.cyteria.cma.aepmobileapp.presenter.AnalyticsPresenter;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Presenter for screen displaying links to different payment options
 */
public class PaymentOptionsPresenter extends AnalyticsPresenter {
    private final ServiceContext serviceContext;
    public interface PaymentOptionsView {
        void hidePaperlessBanner();
        void hideLoadingIndicator();
    }
    private PaymentOptionsView view;
    /**
     * Built here directly rather than injected, so each presenter holds its own instance.
     */
    BuildConfigWrapper buildConfigWrapper = new BuildConfigWrapper();
    FreeACHPaymentOption freeACHPaperlessDelegate;
    ByAutoWithdrawalPresenterBase autoPayPaperlessDelegate;


    /**
     * constructor
     * @param bus                       the event bus
     * @param aepFreeACHPaperlessDelegate the free ACH payment option
     * @param autoPayPaperlessDelegate  the auto pay payment option
     * @param serviceContext            the service context
     */
    @Inject
    public PaymentOptionsPresenter(
            EventBus bus,
            FreeACHPaymentOption aepFreeACHPaperlessDelegate,
            ByAutoWithdrawalPresenterBase autoPayPaperlessDelegate,
            ServiceContext serviceContext) {
        super(bus);
        this.freeACHPaperlessDelegate = aepFreeACHPaperlessDelegate;
        this.autoPayPaperlessDelegate = autoPayPaperlessDelegate;
        this.serviceContext = serviceContext;
    }

    public void updateFooterVisibility() {
        // Prepay accounts lose the paperless banner while others keep it; the spinner is hidden in
        // both cases.
        if (serviceContext.isPrepayAccount()) {
            view.hidePaperlessBanner();
        }
        view.hideLoadingIndicator();
    }

    public void attachView(PaymentOptionsView view) {
       // Stored without a null check, so a null view makes updateFooterVisibility throw.
       this.view = view;
    }

    public void postHeaderText() {
        bus.post(
                new HeaderTextUpdateEvent(
                        R.string.title_activity_qtn_payment_options));
    }

    @Subscribe
    public void onAutoPayActiveEvent(AutoPayActiveEvent event) {
        // Auto pay becoming active closes the free ACH option; onFreeACHActiveEvent does the
        // reverse.
        freeACHPaperlessDelegate.close();
    }

    @Subscribe
    public void onFreeACHActiveEvent(FreeACHActiveEvent event) {
        autoPayPaperlessDelegate.close();
    }
}
