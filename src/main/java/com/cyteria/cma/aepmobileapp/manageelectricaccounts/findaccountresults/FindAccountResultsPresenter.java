/*
 * Adapts the shared account selection presenter to this flow by choosing which dialogs it shows.
 * The constructor is injectable and passes the bus, Opco and build config wrapper straight to the
 * superclass. Both overrides build a new dialog on every call.
 */
package com.cyteria.cma.aepmobileapp.manageelectricaccounts.findaccountresults;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.dialogs.BaseActionDialog;
import com.cyteria.cma.aepmobileapp.dialogs.callus.CallUsSimpleDialog;
import com.cyteria.cma.aepmobileapp.dialogs.leavingapp.FoundAccountLeavingAppDialog;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.findaccount.findaccountresults.AccountSelectionPresenter;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import account.CmaFoundAccount;

/**
 * Presenter for Account Results View
 */
public class FindAccountResultsPresenter extends AccountSelectionPresenter {

    @Inject
    public FindAccountResultsPresenter(EventBus bus,
                                       Opco opco,
                                       BuildConfigWrapper buildConfigWrapper) {
        super(bus, opco, buildConfigWrapper);
    }

    @Override
    @NonNull
    protected BaseActionDialog getNotificationDialog() {
        // Returns a fresh CallUsSimpleDialog each time and never null, as the NonNull annotation
        // promises.
        return new CallUsSimpleDialog();
    }

    @Override
    @NonNull
    protected BaseActionDialog getTexasNotificationDialog(CmaFoundAccount cmaFoundAccount) {
        // The dialog is built from the found account it concerns, so each account gets its own
        // dialog instance.
        return new FoundAccountLeavingAppDialog(cmaFoundAccount);
    }
}
