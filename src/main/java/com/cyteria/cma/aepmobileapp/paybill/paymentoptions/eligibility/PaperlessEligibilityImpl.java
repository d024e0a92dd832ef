/*
 * The paperless-terms view implementation for the eligibility flow: createPresenter supplies an
 * EligibilityPaperlessHandlerFactory, which links the shared terms view to the handler that
 * requests payment rules when the terms finish.
 */
package com.cyteria.cma.aepmobileapp.paybill.paymentoptions.eligibility;

import com.cyteria.cma.aepmobileapp.paperless.PaperlessPresenterFactory;
import com.cyteria.cma.aepmobileapp.paperless.PaperlessTermsViewBase;

public class PaperlessEligibilityImpl extends PaperlessTermsViewBase {

    @Override
    public PaperlessPresenterFactory createPresenter() {
        return new EligibilityPaperlessHandlerFactory();
    }
}
