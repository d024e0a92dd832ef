/*
 * Supplies the PaperlessTermsPresenter that PaperlessTermsViewBase.init creates with its injected
 * EventBus.
 */
package com.cyteria.cma.aepmobileapp.paperless;

import org.greenrobot.eventbus.EventBus;

/**
 * Factory for a presenter.
 */
public interface PaperlessPresenterFactory {

    PaperlessTermsPresenter createPresenter(EventBus bus);
}
