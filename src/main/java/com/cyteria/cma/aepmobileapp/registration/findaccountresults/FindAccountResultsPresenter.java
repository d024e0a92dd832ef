/*
 * Registration variant of the account-selection presenter. Injection builds it with the event bus,
 * operating company and build-config wrapper, which it passes unchanged to its parent. It changes
 * only which dialogs the parent shows: a call-us support dialog for the general notification and a
 * leaving-app dialog for the Texas case.
 */
package com.cyteria.cma.aepmobileapp.registration.findaccountresults;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.dialogs.BaseActionDialog;
import com.cyteria.cma.aepmobileapp.dialogs.callus.CallUsSupportDialog;
import com.cyteria.cma.aepmobileapp.dialogs.leavingapp.BrowseOtherLeavingAppDialog;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.findaccount.findaccountresults.AccountSelectionPresenter;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import account.CmaFoundAccount;

public class FindAccountResultsPresenter extends AccountSelectionPresenter {

    @Inject
    public FindAccountResultsPresenter(EventBus bus, Opco opco,
                                       BuildConfigWrapper buildConfigWrapper) {
        super(bus, opco, buildConfigWrapper);
    }

    @NonNull
    @Override
    protected BaseActionDialog getNotificationDialog() {
        // Each call returns a new dialog instance.
        return new CallUsSupportDialog();
    }

    @NonNull
    @Override
    protected BaseActionDialog getTexasNotificationDialog(CmaFoundAccount selectedAccount) {
        // The selected account is not consulted, so every account gets the same leaving-app
        // dialog.
        return new BrowseOtherLeavingAppDialog();
    }
}
