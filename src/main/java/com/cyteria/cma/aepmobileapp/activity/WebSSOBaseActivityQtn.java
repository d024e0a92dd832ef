package com.cyteria.cma.aepmobileapp.activity;

import android.os.Bundle;

/**
 * Base activity for web SSO login.
 */
public class WebSSOBaseActivityQtn extends BaseActivity {
    /** Implementation delegate. */
    y_2 impl = new y_2();

    @Override
    public void onBackPressed() {

        // super.onBackPressed() is not called, so back handling is left entirely to impl and the
        // default finish does not run here.
        impl.U0();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so impl receives an activity whose base setup is already
        // done.
        impl.D0(null, this);

    }

    @Override
    protected void onPause() {

        super.onPause();
        impl.V0(this);

    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {

        super.onPostCreate(savedInstanceState);
        impl.W0(this);

    }

    @Override
    protected void onResume() {

        super.onResume();
        impl.X0(this);

    }

    /**
     * Returns the implementation delegate.
     */
    @Override
    public y_2 getPresenter() {

        // Always returns the same instance, created once with this activity.
        return impl;

    }

}
