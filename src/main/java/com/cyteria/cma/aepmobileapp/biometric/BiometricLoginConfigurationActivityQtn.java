/*
 * Pairs a BaseFlowActivity with one BiometricLoginConfigurationActivity, created at construction
 * and returned as its presenter on every getPresenter call.
 */
package com.cyteria.cma.aepmobileapp.biometric;

import com.cyteria.cma.aepmobileapp.activity.BaseFlowActivity;

public class BiometricLoginConfigurationActivityQtn extends BaseFlowActivity
{
    private BiometricLoginConfigurationActivity impl = new BiometricLoginConfigurationActivity();

    @Override
    public BiometricLoginConfigurationActivity getPresenter()
    {
        return impl;
    }
}
