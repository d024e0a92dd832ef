/*
 * Paperless terms layout for this flow, built from a context and a billing options spec that are
 * both passed unchanged to the base layout. Its impl factory starts a chain of factories that ends
 * in a PaperlessStatusPresenter. A nested stateless factory builds new layouts from the same two
 * arguments.
 */
package com.cyteria.cma.aepmobileapp.manageelectricaccounts.paperless;

import android.content.Context;

import com.cyteria.cma.aepmobileapp.paperless.PaperlessTermsBaseLayout;
import com.cyteria.cma.aepmobileapp.paperless.PaperlessTermsViewBase;

import paybill.options.BillingOptionsSpec;

public class PaperlessViewPresenter extends PaperlessTermsBaseLayout {

    public PaperlessViewPresenter(
            Context context,
            BillingOptionsSpec billingOptionsSpec) {

        super(context, billingOptionsSpec);
    }

    @Override
    protected PaperlessPresenterImplFactory getImplFactory() {
        return new PaperlessPresenterImplFactory();
    }

    /**
     * Chain: this factory gives a PaperlessPresenterFactory, whose createPresenter gives a
     * PaperlessStatusPresenterFactory.
     */
    public static class PaperlessPresenterImplFactory implements PaperlessTermsViewBase.PaperlessTermsViewBaseFactory {

        @Override
        public PaperlessPresenterFactory create() {
            return new PaperlessPresenterFactory();
        }
    }

    /**
     * Holds no state, so a single instance can build any number of layouts.
     */
    public static class PaperlessViewPresenterFactory {

        public PaperlessViewPresenter createViewPresenter(
                Context context,
                BillingOptionsSpec billingOptionsSpec) {

            return new PaperlessViewPresenter(context, billingOptionsSpec);
        }
    }
}
