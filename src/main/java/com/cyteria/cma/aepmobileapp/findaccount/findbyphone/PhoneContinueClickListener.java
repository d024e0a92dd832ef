/*
 * Click action for the continue button of the phone search: each action records a PHONE search
 * event for tracking, shows the loading indicator and then asks the presenter to search with the
 * field's current text, in that order.
 */
package com.cyteria.cma.aepmobileapp.findaccount.findbyphone;

import android.widget.EditText;

import com.cyteria.cma.aepmobileapp.findaccount.FindAccountContinueEvent;

import R.ActionClickListener;

public class PhoneContinueClickListener extends ActionClickListener {
    private EditText phoneNumber;
    private FindByPhonePresenter presenter;

    public PhoneContinueClickListener(FindByPhonePresenter presenter, EditText phoneNumber) {
        this.presenter = presenter;
        this.phoneNumber = phoneNumber;
    }

    @Override
    protected void performAction() {
        presenter.trackEvent(new FindAccountContinueEvent(FindAccountContinueEvent.SearchType.PHONE));
        presenter.showLoadingIndicator();
        // The text is read at action time, not at construction, and is passed with any formatting
        // characters the field holds.
        presenter.searchByPhoneNumber(phoneNumber.getText().toString());
    }
}
