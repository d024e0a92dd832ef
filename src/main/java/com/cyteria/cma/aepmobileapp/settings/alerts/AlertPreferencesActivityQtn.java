/*
 * An activity for the alert preferences screen. After base creation it has the screen object bind
 * the header and terms views, and it returns that same object as its presenter.
 */
package com.cyteria.cma.aepmobileapp.settings.alerts;

import android.os.Bundle;

import com.cyteria.cma.aepmobileapp.activity.BaseFlowActivity;

public class AlertPreferencesActivityQtn extends BaseFlowActivity {

    private final AlertPreferencesScreen impl = new AlertPreferencesScreen();

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        impl.bindViews(savedInstanceState, this);
    }

    @Override
    public AlertPreferencesScreen getPresenter() {
        return impl;
    }
}
