/*
 * Free ACH payment option that, when invoked, posts a FreeACHActiveEvent on the bus and then runs
 * the inherited paperless invocation. It supplies Free ACH paperless terms as its configuration.
 */
package com.cyteria.cma.aepmobileapp.paybill.paymentoptions.freeach;

import com.cyteria.cma.aepmobileapp.bus.paybill.FreeACHActiveEvent;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.paperless.configurations.paybilloptions.PaperlessFreeAchOptions;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.PaperlessPaymentPresenter;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;

import org.greenrobot.eventbus.EventBus;

/**
 * The Free ACH payment option.
 *
 */
public class FreeACHPaymentOption extends PaperlessPaymentPresenter {

    public FreeACHPaymentOption(EventBus bus, ServiceContext serviceContext,
                                BuildConfigWrapper buildConfigWrapper) {
        super(bus, serviceContext, buildConfigWrapper);
    }

    /**
     * Activates the payment option.
     */
    @Override
    public void invoke() {
        // Posted before the base invocation, so subscribers learn that Free ACH is active before
        // the inherited steps run.
        bus.post(new FreeACHActiveEvent());

        super.invoke();
    }


    @Override
    protected PaperlessFreeAchOptions getPaperlessTermsConfiguration() {
        // A new options object is built on every call.
        return new PaperlessFreeAchOptions();
    }
}
