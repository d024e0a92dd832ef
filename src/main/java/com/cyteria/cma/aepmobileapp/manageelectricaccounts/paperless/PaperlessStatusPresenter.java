/*
 * Terms presenter that posts the event taken from the inherited paperlessStatus to the bus when
 * the terms finish.
 */
package com.cyteria.cma.aepmobileapp.manageelectricaccounts.paperless;

import com.cyteria.cma.aepmobileapp.paperless.PaperlessTermsPresenter;

import org.greenrobot.eventbus.EventBus;

class PaperlessStatusPresenter extends PaperlessTermsPresenter {

    public PaperlessStatusPresenter(EventBus bus) {
        super(bus);
    }

    @Override
    protected void finishTerms() {
        bus.post(paperlessStatus.getEvent());
    }

}
