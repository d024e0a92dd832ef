/*
 * Presenter base for auto-withdrawal: a PaperlessPaymentPresenter with checkCPP switched on and
 * auto-pay paybill options as its terms configuration.
 */
package com.cyteria.cma.aepmobileapp.paybill.paymentoptions.byautowithdrawal;

import com.cyteria.cma.aepmobileapp.paperless.configurations.paybilloptions.PaperlessFreeAchOptions;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.PaperlessPaymentPresenter;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;

import paybill.autopay.AutoPayPaybillOptions;

import org.greenrobot.eventbus.EventBus;

public class ByAutoWithdrawalPresenterBase extends PaperlessPaymentPresenter {

    public ByAutoWithdrawalPresenterBase(EventBus bus,
                                         ServiceContext serviceContext,
                                         BuildConfigWrapper buildConfigWrapper) {
        super(bus, serviceContext, buildConfigWrapper);
        // Assigned after the super constructor returns, so any use of checkCPP inside that
        // constructor still sees the earlier value.
        checkCPP = true;
    }

    /**
     * Returns a fresh AutoPayPaybillOptions on every call.
     */
    @Override
    protected PaperlessFreeAchOptions getPaperlessTermsConfiguration() {
        return new AutoPayPaybillOptions();
    }

}
