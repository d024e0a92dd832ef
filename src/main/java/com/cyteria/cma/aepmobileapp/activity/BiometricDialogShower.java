/*
 * Creates a fingerprint modal through its factory and shows it with the given parameters and event
 * bus.
 */
package com.cyteria.cma.aepmobileapp.activity;

import androidx.fragment.app.FragmentManager;

import com.cyteria.cma.aepmobileapp.biometric.modal.FingerprintModalDialog;
import com.cyteria.cma.aepmobileapp.view.modal.DialogParameters;

import org.greenrobot.eventbus.EventBus;

/**
 * Shows the biometric dialog.
 */
public class BiometricDialogShower {

    FingerprintModalDialog.FingerprintModalFactory factory = new FingerprintModalDialog.FingerprintModalFactory();

    public void showBiometricDialog(DialogParameters dialogParameters,
                                    FragmentManager fragmentManager, EventBus bus) {
        FingerprintModalDialog fragment = factory.create();
        // The parameters and bus are handed over before show, under the tag biometric_dialog, so
        // the dialog has them when it appears.
        fragment.showWithBus(dialogParameters, bus);
        fragment.show(fragmentManager, "biometric_dialog");
    }
}
