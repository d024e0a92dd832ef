package com.cyteria.cma.aepmobileapp.outages.loggedout;

import com.cyteria.cma.aepmobileapp.activity.BaseFlowActivity;

/**
 * An activity that presents the screen to report a logged out problem or report an outage
 */
public class OutagesLoggedOutActivityQtn extends BaseFlowActivity {

    private OutagesLoggedOutDelegate impl;

    public OutagesLoggedOutActivityQtn() {
        super();
        // The delegate is built with the activity, and every getPresenter call returns that same
        // instance.
        impl = new OutagesLoggedOutDelegate();
    }

    @Override
    public OutagesLoggedOutDelegate getPresenter() {
        return impl;
    }
}
