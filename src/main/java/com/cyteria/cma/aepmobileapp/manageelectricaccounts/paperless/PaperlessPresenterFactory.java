/*
 * Terms view base whose createPresenter returns a PaperlessStatusPresenterFactory, so the
 * presenters built through it are status presenters.
 */
package com.cyteria.cma.aepmobileapp.manageelectricaccounts.paperless;

import com.cyteria.cma.aepmobileapp.paperless.PaperlessTermsViewBase;

public class PaperlessPresenterFactory extends PaperlessTermsViewBase {
    @Override
    public com.cyteria.cma.aepmobileapp.paperless.PaperlessPresenterFactory createPresenter() {
        return new PaperlessStatusPresenterFactory();
    }
}
