/*
 * Binds one found account to the results presenter, so a click on that account's row calls the
 * presenter's selection handler with that same account.
 */
package com.cyteria.cma.aepmobileapp.findaccount.findaccountresults;

import android.view.View;

import account.CmaFoundAccount;

public class AccountClickListener implements View.OnClickListener {

    private FindAccountResultsPresenter presenter;
    private CmaFoundAccount foundAccount;

    public AccountClickListener(FindAccountResultsPresenter presenter, CmaFoundAccount foundAccount) {
        this.presenter = presenter;
        this.foundAccount = foundAccount;
    }

    @Override
    public void onClick(View v) {
        presenter.onAccountSelected(foundAccount);
    }
}
