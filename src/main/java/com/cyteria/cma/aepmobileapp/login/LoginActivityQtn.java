/*
 * Activity shell that creates one LoginView at construction and forwards its lifecycle to it:
 * attach on create, onResumeWithIntent on resume, onResumeLogin on post-resume and detach on
 * pause.
 */
package com.cyteria.cma.aepmobileapp.login;

import android.os.Bundle;

import com.cyteria.cma.aepmobileapp.activity.BaseActivity;

public class LoginActivityQtn extends BaseActivity {
    private LoginView impl;

    public LoginActivityQtn() {
        impl = new LoginView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // attach runs after the base onCreate so the activity is set up before LoginView builds
        // its presenter.
        impl.attach(savedInstanceState, this);
    }

    @Override
    public void onPause() {
        super.onPause();
        impl.detach(this);
    }

    @Override
    public void onPostResume() {
        super.onPostResume();
        impl.onResumeLogin(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Android calls onResume before onPostResume, so the presenter is reopened here before the
        // screen is announced.
        impl.onResumeWithIntent(this);
    }

    @Override
    public LoginView getPresenter() {
        return impl;
    }
}
