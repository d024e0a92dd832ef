package com.cyteria.cma.aepmobileapp.biometric.modal;

import com.cyteria.cma.aepmobileapp.view.modal.DialogParameters;
import com.cyteria.cma.aepmobileapp.view.modal.information.InformationDialogFragment;
import com.cyteria.cma.aepmobileapp.view.modal.information.InformationDialogImpl;

import org.greenrobot.eventbus.EventBus;

/**
 * Dialog that listens for a fingerprint while it is shown.
 */

public class FingerprintModalDialog extends InformationDialogFragment {

    /**
     * Create a new {@link FingerprintModalDialog}.
     */
    public FingerprintModalDialog() {
        // Required empty public constructor
    }

    @Override
    protected InformationDialogImpl createImpl() {
        return new FingerprintModal();
    }

    /**
     * Initialize the dialog and provide it the event bus.
     */
    public void showWithBus(DialogParameters dialogParameters, EventBus bus) {
        super.setupDialog(dialogParameters);
        // setupDialog runs first and the bus is set before onResume. The bus must be in place by
        // then, because resuming starts listening with it.
        getImpl().setBus(bus);
    }

    /**
     * Returns the {@link FingerprintModal} that implements all the FingerprintModalDialog's actions.
     */
    private FingerprintModal getImpl() {
        // This cast holds only because createImpl always returns a FingerprintModal. Returning
        // another type there makes every call through getImpl fail.
        return (FingerprintModal) impl;
    }

    /**
     * Uninitialize the FingerprintAuthenticationCallback object to stop listening for a finger print.
     */
    @Override
    public void onPause() {
        // Stopping also dismisses the dialog, so pausing the host closes it rather than leaving it
        // to reappear on resume.
        super.onPause();

        // Stop fingerprint listening.
        getImpl().stopFingerprintListening(this);
    }

    /**
     * Starts listening for a fingerprint when the dialog is resumed.
     */
    @Override
    public void onResume() {
        // Each resume builds a fresh authentication callback, since the previous pause discarded
        // the old one.
        super.onResume();

        // Start fingerprint listening.
        getImpl().startFingerprintListening(this);
    }

    public static class FingerprintModalFactory {
        public FingerprintModalDialog create() {
            return new FingerprintModalDialog();
        }
    }
}
