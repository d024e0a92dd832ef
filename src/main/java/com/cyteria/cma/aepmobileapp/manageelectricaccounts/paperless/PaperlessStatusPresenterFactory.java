/*
 * Implements the shared paperless presenter factory by returning a new PaperlessStatusPresenter,
 * bound to the given bus, on each call.
 */
package com.cyteria.cma.aepmobileapp.manageelectricaccounts.paperless;

import com.cyteria.cma.aepmobileapp.paperless.PaperlessTermsPresenter;

import org.greenrobot.eventbus.EventBus;

public class PaperlessStatusPresenterFactory
        implements com.cyteria.cma.aepmobileapp.paperless.PaperlessPresenterFactory {
    @Override
    public PaperlessTermsPresenter createPresenter(EventBus bus) {
        return new PaperlessStatusPresenter(bus);
    }

}
