/*
 * Registration activity that hands its flow logic to a single RegistrationActivityDelegate,
 * created with the activity.
 */
package com.cyteria.cma.aepmobileapp.registration;

import com.cyteria.cma.aepmobileapp.activity.BaseFlowActivity;

/**
 * The activity for registration.
 */
public class RegistrationActivityQtn extends BaseFlowActivity {
    private RegistrationActivityDelegate impl = new RegistrationActivityDelegate();

    @Override
    public RegistrationActivityDelegate getPresenter() {
        return impl;
    }
}
