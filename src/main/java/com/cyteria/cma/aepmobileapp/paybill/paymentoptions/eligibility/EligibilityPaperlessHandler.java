/*
 * A paperless-terms presenter for the eligibility flow: when the terms finish, it requests payment
 * rules through a PaymentEventPublisher on the same bus, passing true.
 */
package com.cyteria.cma.aepmobileapp.paybill.paymentoptions.eligibility;

import org.greenrobot.eventbus.EventBus;

import com.cyteria.cma.aepmobileapp.paperless.PaperlessTermsPresenter;
import com.cyteria.cma.aepmobileapp.service.helpers.PaymentEventPublisher;

class EligibilityPaperlessHandler extends PaperlessTermsPresenter {

    PaymentEventPublisher apiRequestRouter;

    public EligibilityPaperlessHandler(EventBus bus) {
        super(bus);
        apiRequestRouter = new PaymentEventPublisher(bus);
    }

    /**
     * Overrides the base presenter's finishTerms hook so that finishing the terms sends the
     * payment rules request.
     */
    @Override
    protected void finishTerms() {
        apiRequestRouter.postPaymentRulesOracleRequest(true);
    }
}
