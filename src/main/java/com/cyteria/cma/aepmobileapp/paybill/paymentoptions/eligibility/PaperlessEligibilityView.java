/*
 * A paperless-terms layout for the eligibility flow, built with a BillingOptionsSpec that it
 * passes to the base layout. getImplFactory gives the base an ImplFactory that yields
 * PaperlessEligibilityImpl, which in turn supplies EligibilityPaperlessHandler. ViewFactory wraps
 * the constructor so callers obtain views through an object they can replace.
 */
package com.cyteria.cma.aepmobileapp.paybill.paymentoptions.eligibility;

import android.content.Context;

import com.cyteria.cma.aepmobileapp.paperless.PaperlessTermsBaseLayout;
import com.cyteria.cma.aepmobileapp.paperless.PaperlessTermsViewBase;

import paybill.options.BillingOptionsSpec;

public class PaperlessEligibilityView extends PaperlessTermsBaseLayout {

    public PaperlessEligibilityView(Context context, BillingOptionsSpec billingOptionsSpec) {
        super(context, billingOptionsSpec);
    }

    @Override
    protected PaperlessTermsViewBase.PaperlessTermsViewBaseFactory getImplFactory() {
        return new ImplFactory();
    }


    public static class ImplFactory implements PaperlessTermsViewBase.PaperlessTermsViewBaseFactory {
        @Override
        public PaperlessEligibilityImpl create() {
            return new PaperlessEligibilityImpl();
        }
    }


    public static class ViewFactory {

        /**
         * The parameter named opco is the BillingOptionsSpec, passed unchanged to the constructor.
         */
        public PaperlessEligibilityView create(Context context, BillingOptionsSpec opco) {

            return new PaperlessEligibilityView(context, opco);
        }

    }
}
