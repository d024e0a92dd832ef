package com.cyteria.cma.aepmobileapp.biometric.overlay;

import actions.FingerprintCancelItem;
import actions.LoadingIndicatorAnimationEndEvent;
import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.bus.biometric.BiometricDialogEvent;
import com.cyteria.cma.aepmobileapp.bus.biometric.DismissFingerprintEnrollmentOverlayEvent;
import com.cyteria.cma.aepmobileapp.bus.loadingindicator.HideLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.bus.loadingindicator.ShowLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.presenter.AnalyticsPresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Drives the enrollment overlay through bus events. Enrollment spans two steps: beginEnrollment,
 * then the loading-animation end.
 */
public class FingerprintOverlayPresenter extends AnalyticsPresenter {

    public FingerprintOverlayPresenter(EventBus bus) {
        super(bus);
    }

    /**
     * Posts an event to dismiss the overlay.
     */
    public void dismissOverlay() {
        bus.post(new DismissFingerprintEnrollmentOverlayEvent());
    }

    /**
     * Starts the process of fingerprint enrollment.
     */
    public void beginEnrollment() {
        // Paired with close() in onLoadingIndicatorAnimationDidEndEvent, which ends the work
        // opened here.
        open();

        // Show a loading indicator.
        bus.post(new ShowLoadingIndicatorEvent(R.string.loading_indicator_confirm_fingerprint_message));
    }

    /**
     * Called when the 'loading' animation ends.
     */
    @Subscribe
    public void onLoadingIndicatorAnimationDidEndEvent(LoadingIndicatorAnimationEndEvent ignored) {
        // Start the prompt to scan your fingerprint.
        BiometricDialogEvent action = new BiometricDialogEvent(new FingerprintCancelItem());
        // While this presenter is registered, any loading-animation end posts the prompt and calls
        // close(), including one started elsewhere. The prompt is posted before the indicator is
        // hidden.
        bus.post(action);

        // Specify that the loading indicator should be closed.
        bus.post(new HideLoadingIndicatorEvent());

        // Mark that the work is done.
        close();
    }
}
