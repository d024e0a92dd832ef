package com.cyteria.cma.aepmobileapp.environment;

import android.os.Bundle;

import com.cyteria.cma.aepmobileapp.activity.BaseActivity;

public class EnvironmentPickerActivityQtn extends BaseActivity {

    private e_2 impl = new e_2();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Gets the saved state, which is null on a first launch, together with this activity.
        impl.d1(savedInstanceState, this);
    }

    @Override
    public e_2 getPresenter() {
        return impl;
    }

}
