package com.cyteria.cma.aepmobileapp.biometric.overlay;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import biometric.analytics.BiometricInitialConfirmAction;
import biometric.analytics.BiometricInitialEnablePageView;
import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.feedback.FeedbackManager;
import com.cyteria.cma.aepmobileapp.utils.CommonUtils;
import com.cyteria.cma.aepmobileapp.utils.LayoutInflaterFactory;

import javax.inject.Inject;

/**
 * Wires the overlay's two buttons to the presenter. The injected fields stay null until attachView
 * runs the injection.
 */
public class FingerprintOverlayController {

    @Inject
    BuildConfigWrapper buildConfigWrapper;
    @Inject
    LayoutInflaterFactory layoutInflaterFactory;
    @Inject
    FingerprintOverlayPresenter presenter;

    @Inject
    FeedbackManager zalbetiaDigitalWrapper;

    public FingerprintOverlayController() {
    }

    /**
     * Configure the primary button to listen.
     */
    private void setupPrimaryButton(@NonNull final FingerprintOverlayView impl) {
        final View button = impl.findViewById(R.id.btnPrimary);
        button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onPrimaryClick(v);
            }
        });
    }

    /**
     * Configure the secondary button to listen.
     */
    private void setupSecondaryButton(@NonNull final FingerprintOverlayView impl) {
        final View button = impl.findViewById(R.id.btnSecondary);
        button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onSecondaryClick(v);
            }
        });
    }

    /**
     * Called when the primary button is clicked.
     */
    private void onPrimaryClick(View v) {
        // The primary button only dismisses the overlay and logs nothing. Enrollment is reached
        // only through the secondary button.
        presenter.dismissOverlay();
    }

    /**
     * Called when the secondary button is clicked.
     */
    private void onSecondaryClick(View v) {
        // Log that the secondary action was taken.
        presenter.trackEvent(new BiometricInitialConfirmAction());

        // Tell the presenter to begin the enrollment process.
        presenter.beginEnrollment();
    }

    /**
     * Sets up the view.
     */
    public void attachView(FingerprintOverlayView impl) {
        //Inject the dependencies.
        CommonUtils.getAppComponent(impl).inject(this);

        // layoutInflaterFactory is set only by the injection above, so this must come after it.
        final LayoutInflater inflater = layoutInflaterFactory.getLayoutInflater(impl.getContext());
        // Attaching to the view itself makes the buttons its children. This must precede the
        // button setup, which finds them by id.
        inflater.inflate(R.layout.activity_fingerprint_overlay, impl, true);

        setupPrimaryButton(impl);
        setupSecondaryButton(impl);

        // disable Zalbetia Digital's page-exit intercept functionality in this view
        zalbetiaDigitalWrapper.disableIntercept();

        // Log the page view of the overlay.
        presenter.trackEvent(new BiometricInitialEnablePageView());
    }
}
