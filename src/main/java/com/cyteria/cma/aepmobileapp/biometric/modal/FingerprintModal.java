package com.cyteria.cma.aepmobileapp.biometric.modal;

import androidx.annotation.NonNull;
import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.biometric.FingerprintAuthenticationCallback;
import com.cyteria.cma.aepmobileapp.utils.FingerprintManagerFactory;
import com.cyteria.cma.aepmobileapp.view.modal.information.InformationDialogImpl;

import org.greenrobot.eventbus.EventBus;

/**
 * Presenter for {@link FingerprintModalDialog}
 */

public class FingerprintModal extends InformationDialogImpl {

    FingerprintManagerFactory fingerprintManagerWrapper;
    FingerprintAuthenticationCallback.FingerprintAuthenticationCallbackFactory fingerprintHelperFactory;
    protected FingerprintAuthenticationCallback fingerprintHelper;

    private EventBus bus;

    public FingerprintModal() {
        this.fingerprintManagerWrapper = new FingerprintManagerFactory();
        this.fingerprintHelperFactory = new FingerprintAuthenticationCallback.FingerprintAuthenticationCallbackFactory();

        // The base dialog inflates this layout, so it must be set in the constructor.
        this.layout = R.layout.fragment_dialog_fingerprint;
    }

    /**
     * Called when the fingerprint dialog view is paused. Stops fingerprint listening.
     */
    public void stopFingerprintListening(@NonNull final FingerprintModalDialog dialog) {
        // Cancel the authentication.
        fingerprintHelper.cancelAuthentication();
        // Clearing the callback ties each one to a single resume/pause cycle. A stop must follow a
        // start, because stop dereferences the callback that start created.
        fingerprintHelper = null;
        dialog.dismiss();

    }

    /**
     * Called when the fingerprint dialog view is resumed. Starts fingerprint listening.
     */
    public void startFingerprintListening(@NonNull final FingerprintModalDialog dialog) {

        // Get the fingerprint manager.
        FingerprintManagerCompat fingerprint = fingerprintManagerWrapper
                .getFingerprintManager(dialog.getContext());

        // Create the fingerprint authentication callback.
        fingerprintHelper = fingerprintHelperFactory.create(dialog, fingerprint, bus);

        //Start Listening
        fingerprintHelper.startAuthentication();
    }

    /**
     * Must be called before the dialog resumes, since startFingerprintListening hands this bus to
     * the new callback.
     */
    public void setBus(EventBus bus) {
        this.bus = bus;
    }
}
