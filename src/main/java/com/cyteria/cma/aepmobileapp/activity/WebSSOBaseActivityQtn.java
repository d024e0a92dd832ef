package com.cyteria.cma.aepmobileapp.activity;

import android.os.Bundle;

/**
 * Base activity for web SSO login.
 */
public class WebSSOBaseActivityQtn extends BaseActivity {
    /** Implementation delegate. */
    Delegate impl = new Delegate();

    @Override
    public void onBackPressed() {

        // super.onBackPressed() is not called, so back handling is left entirely to impl and the
        // default finish does not run here.
        impl.handleBackPressed();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so impl receives an activity whose base setup is already
        // done.
        impl.setUp(null, this);

    }

    @Override
    protected void onPause() {

        super.onPause();
        impl.handlePause(this);

    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {

        super.onPostCreate(savedInstanceState);
        impl.handlePostCreate(this);

    }

    @Override
    protected void onResume() {

        super.onResume();
        impl.handleResume(this);

    }

    /**
     * Returns the implementation delegate.
     */
    @Override
    public Delegate getPresenter() {

        // Always returns the same instance, created once with this activity.
        return impl;

    }

    /**
     * The delegate behind this activity. It adds no view of its own to BaseActivity2: the
     * activity's pause and resume close and reopen the presenter created in setUp.
     */
    public static class Delegate extends BaseActivity2 {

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
}
