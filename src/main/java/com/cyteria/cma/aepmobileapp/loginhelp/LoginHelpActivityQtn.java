/*
 * Login-help flow activity that creates one LoginHelpActivityImpl along with itself and returns
 * that same instance from every getPresenter call.
 */
package com.cyteria.cma.aepmobileapp.loginhelp;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.activity.BaseFlowActivity;

public class LoginHelpActivityQtn extends BaseFlowActivity {

    private LoginHelpActivityImpl impl = new LoginHelpActivityImpl();
    @NonNull
    @Override
    public LoginHelpActivityImpl getPresenter() {
        return impl;
    }
}
