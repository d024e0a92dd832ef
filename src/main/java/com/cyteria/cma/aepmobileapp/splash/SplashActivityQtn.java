/*
 * Android activity for the splash screen that forwards onCreate, onResume and onPause to a
 * SplashActivityDelegate, each after the superclass call, and returns that delegate as its
 * presenter.
 */
package com.cyteria.cma.aepmobileapp.splash;

import android.os.Bundle;

import com.cyteria.cma.aepmobileapp.activity.BaseActivity;

/**
 * Displays a splash screen before moving on to the next screen.
 */
public class SplashActivityQtn extends BaseActivity {
    private SplashActivityDelegate impl = new SplashActivityDelegate();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        impl.onActivityCreate(savedInstanceState, this);
    }

    @Override
    public void onPause() {
        super.onPause();
        impl.onActivityPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        impl.onActivityResume(this);
    }

    @Override
    public SplashActivityDelegate getPresenter() {
        return impl;
    }
}
