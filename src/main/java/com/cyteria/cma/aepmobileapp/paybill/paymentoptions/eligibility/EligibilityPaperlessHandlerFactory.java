/*
 * Gives the paperless-terms framework an EligibilityPaperlessHandler on the supplied bus, so
 * finishing terms in this flow triggers a payment rules request.
 */
package com.cyteria.cma.aepmobileapp.paybill.paymentoptions.eligibility;

import org.greenrobot.eventbus.EventBus;

import com.cyteria.cma.aepmobileapp.paperless.PaperlessPresenterFactory;
import com.cyteria.cma.aepmobileapp.paperless.PaperlessTermsPresenter;

public class EligibilityPaperlessHandlerFactory implements PaperlessPresenterFactory {

    @Override
    public PaperlessTermsPresenter createPresenter(EventBus bus) {
        return new EligibilityPaperlessHandler(bus);
    }
}
