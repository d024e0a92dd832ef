/*
 * Ties a multi-screen activity to its BaseFlowFragment presenter. setUp runs after the framework's
 * onCreate, the presenter joins the event bus on resume and leaves it on pause, and up navigation
 * is delegated to it.
 */
package com.cyteria.cma.aepmobileapp.activity;

import android.os.Bundle;

public abstract class BaseFlowActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getPresenter().setUp(savedInstanceState, this);
    }

    @Override
    public void onPause() {
        super.onPause();
        getPresenter().unregisterBus();
    }

    @Override
    public void onResume() {
        super.onResume();
        getPresenter().registerBus();
    }

    @Override
    public boolean onSupportNavigateUp() {
        return getPresenter().handleUpNavigation(this);
    }

    @Override
    public abstract BaseFlowFragment getPresenter();
}
