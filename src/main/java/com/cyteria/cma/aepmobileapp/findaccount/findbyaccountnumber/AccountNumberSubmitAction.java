/*
 * Handles the continue click on the account-number form. It records a continue event tagged as an
 * account search, shows the loading indicator, and then asks the presenter to search with the
 * field's current text.
 */
package com.cyteria.cma.aepmobileapp.findaccount.findbyaccountnumber;

import android.widget.EditText;

import com.cyteria.cma.aepmobileapp.findaccount.FindAccountContinueEvent;

import R.ActionClickListener;

public class AccountNumberSubmitAction extends ActionClickListener {

    private EditText accountNumberView;
    private FindAccountByAccountNumberPresenter presenter;

    public AccountNumberSubmitAction(EditText accountNumberView,
                                     FindAccountByAccountNumberPresenter presenter) {
        this.accountNumberView = accountNumberView;
        this.presenter = presenter;
    }

    @Override
    protected void performAction() {
        presenter.trackEvent(new FindAccountContinueEvent(FindAccountContinueEvent.SearchType.ACCOUNT));
        presenter.showLoadingIndicator();
        // The text is passed on exactly as typed, with no trimming or checks here.
        presenter.findAccount(accountNumberView.getText().toString());
    }
}
