/*
 * Declares the flow screen for configuring biometric login. It is bound to the
 * biometric-login-configuration activity resource through @BindingInfo, is typed on
 * BiometricLoginConfigurationActivityQtn and DefaultFlowState, and names
 * BiometricLoginConfigurationFragment as its flow fragment.
 */
package com.cyteria.cma.aepmobileapp.biometric;

import androidx.fragment.app.Fragment;

import com.cyteria.cma.aepmobileapp.activity.BaseFlowFragment;
import com.cyteria.cma.aepmobileapp.activity.DefaultFlowState;
import com.cyteria.cma.aepmobileapp.tools.databinding.ActivityResource;
import com.cyteria.cma.aepmobileapp.tools.databinding.BindingInfo;

@BindingInfo(resource = ActivityResource.ACTIVITY_BIOMETRIC_LOGIN_CONFIGURATION)
public class BiometricLoginConfigurationActivity extends BaseFlowFragment<BiometricLoginConfigurationActivityQtn, DefaultFlowState>
{
    @Override
    protected Class<? extends Fragment> getFlowFragmentClass()
    {
        return BiometricLoginConfigurationFragment.class;
    }
}
