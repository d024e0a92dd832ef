/*
 * Activity shell that creates a ManageBankAccountsActivity in its constructor, returns it as its
 * presenter and hands it the saved state after the base post-create step.
 */
package com.cyteria.cma.aepmobileapp.managebankaccounts;

import android.os.Bundle;

import com.cyteria.cma.aepmobileapp.activity.BaseFlowActivity;

public class ManageBankAccountsActivityQtn extends BaseFlowActivity {

    private ManageBankAccountsActivity impl;

    public ManageBankAccountsActivityQtn() {
        impl = new ManageBankAccountsActivity();
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // savedInstanceState is null on a fresh launch, so restoreState receives null in that
        // case.
        this.impl.restoreState(savedInstanceState, this);
    }

    @Override
    public ManageBankAccountsActivity getPresenter() {
        return impl;
    }
}
