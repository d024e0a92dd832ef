/*
 * Base presenter for the results screen. Subclasses decide what a selected account leads to, while
 * going back a step and setting the header title are posted here as bus events.
 */
package com.cyteria.cma.aepmobileapp.findaccount.findaccountresults;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.bus.flow.HeaderTextUpdateEvent;
import com.cyteria.cma.aepmobileapp.bus.stepwiseprogress.PreviousStepperEvent;
import com.cyteria.cma.aepmobileapp.presenter.AnalyticsPresenter;

import account.CmaFoundAccount;

import org.greenrobot.eventbus.EventBus;

public abstract class FindAccountResultsPresenter extends AnalyticsPresenter
{
    protected CmaFoundAccount foundAccount;

    public FindAccountResultsPresenter(EventBus bus) {
        super(bus);
    }

    public abstract void onAccountSelected(CmaFoundAccount foundAccount);

    public void showPreviousStep() {
        bus.post(new PreviousStepperEvent());
    }

    public void updateHeaderText() {
        bus.post(new HeaderTextUpdateEvent(R.string.find_account_results));
    }
}
