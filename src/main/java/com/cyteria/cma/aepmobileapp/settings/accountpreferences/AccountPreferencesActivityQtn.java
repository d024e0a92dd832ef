/*
 * Activity that returns one AccountPreferencesActivity, created with it, from every getPresenter
 * call.
 */
package com.cyteria.cma.aepmobileapp.settings.accountpreferences;

import com.cyteria.cma.aepmobileapp.activity.BaseFlowActivity;

public class AccountPreferencesActivityQtn extends BaseFlowActivity {

    private final AccountPreferencesActivity impl = new AccountPreferencesActivity();

    @Override
    public AccountPreferencesActivity getPresenter() {
        return impl;
    }
}
