/*
 * Android activity that hands its setup to an EnvironmentPickerActivity instance: after the base
 * creation, it passes the saved state and itself to that object's setUp and returns the same
 * instance as its presenter.
 */
package com.cyteria.cma.aepmobileapp.environment;

import android.os.Bundle;

import com.cyteria.cma.aepmobileapp.activity.BaseActivity;

public class EnvironmentPickerActivityQtn extends BaseActivity {

    private EnvironmentPickerActivity impl = new EnvironmentPickerActivity();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        impl.setUp(savedInstanceState, this);
    }

    @Override
    public EnvironmentPickerActivity getPresenter() {
        return impl;
    }

}
