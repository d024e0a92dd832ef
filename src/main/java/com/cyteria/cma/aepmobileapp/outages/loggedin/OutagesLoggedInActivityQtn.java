package com.cyteria.cma.aepmobileapp.outages.loggedin;

import com.cyteria.cma.aepmobileapp.activity.BaseFlowActivity;

/**
 * Activity shell backed by an {@link OutagesLoggedInActivity} instance.
 */
public class OutagesLoggedInActivityQtn extends BaseFlowActivity {
    /**
     * One presenter per activity, created with it and returned on every call.
     */
    private OutagesLoggedInActivity impl = new OutagesLoggedInActivity();

    @Override
    public OutagesLoggedInActivity getPresenter() {
        return impl;
    }
}
