package com.cyteria.cma.aepmobileapp.activity;

import android.os.Bundle;

/**
 * Delegate behind WebSSOBaseActivityQtn. It adds no view of its own to BaseActivity2: the
 * activity's pause and resume close and reopen the presenter created in setUp.
 */
public class WebSSOBaseActivity extends BaseActivity2 {

    @Override
    protected void initView(Bundle savedInstanceState) {
    }

    public void handlePause(BaseActivity activity) {
        getPresenter().close();
    }

    public void handlePostCreate(BaseActivity activity) {
    }

    public void handleResume(BaseActivity activity) {
        getPresenter().open();
    }
}
