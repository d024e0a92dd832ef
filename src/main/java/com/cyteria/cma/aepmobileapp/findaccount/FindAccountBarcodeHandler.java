/*
 * Drives the camera-permission and barcode-scan path of the find-account screen and turns a
 * scanned meter number into an account search. Once permission is granted, it launches the scanner
 * for a result with request code 1. The host activity's result callback stores the returned
 * barcode, and the next onResume submits it through the presenter. If permission is refused and no
 * rationale is due, an indefinite snackbar offers the app's system settings page. Subclasses
 * supply the presenter, and the fields are only injected in onViewCreated, so that call must come
 * before the other callbacks.
 */
package com.cyteria.cma.aepmobileapp.findaccount;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.activity.BaseActivity;
import com.cyteria.cma.aepmobileapp.activity.BaseFlowActivity;
import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.barcodescanner.SnackbarWrapper;
import com.cyteria.cma.aepmobileapp.barcodescanner.UnauthenticatedBarcodeScannerActivityQtn;
import com.cyteria.cma.aepmobileapp.barcodescanner.BarcodePermissionHelper;
import com.cyteria.cma.aepmobileapp.bus.StartNewActivityForResultEvent;
import com.cyteria.cma.aepmobileapp.bus.navigation.StartIntentEvent;
import com.cyteria.cma.aepmobileapp.fragment.TouchFragment;
import com.cyteria.cma.aepmobileapp.security.ServiceSecurityContext;
import com.cyteria.cma.aepmobileapp.utils.ActivityNavigator;
import com.cyteria.cma.aepmobileapp.utils.CommonUtils;
import com.cyteria.cma.aepmobileapp.utils.IntentFactory;
import com.cyteria.cma.aepmobileapp.utils.SnackbarFactory;
import com.cyteria.cma.aepmobileapp.utils.UriFactory;
import com.google.android.material.snackbar.Snackbar;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public abstract class FindAccountBarcodeHandler {

    /**
     * Scanned meter number waiting to be searched. handleScanResult sets it, and
     * submitPendingMeterNumber clears it after use.
     */
    private String meterNumber;
    /**
     * Set when a successful scan result with request code 1 arrives. The search on resume runs
     * only when this is true and meterNumber is also non-null.
     */
    private boolean hasCallbackReturned;
    FindAccountFragment qtn;

    @Inject
    ActivityNavigator activityLauncher;
    @Inject
    protected EventBus bus;
    @Inject
    BarcodePermissionHelper permissionHelper;
    @Inject
    IntentFactory intentFactory;
    @Inject
    Opco opco;
    @Inject
    SnackbarFactory snackbarFactory;
    @Inject
    UriFactory uriWrapper;

    protected abstract FindAccountPresenter getPresenter();

    @CallSuper
    public void onViewCreated(View view, Bundle savedInstanceState, @NonNull FindAccountFragment fragment) {
        this.qtn = fragment;
        // Every @Inject field stays null until this line runs, so permission and resume handling
        // depend on onViewCreated having been called first.
        CommonUtils.getAppComponent(fragment.getActivity())
                .inject(this);
    }

    @CallSuper
    public void onRequestPermissionsResult(
            int requestCode,
            @NonNull String[] permissions,
            @NonNull int[] grantResults, FindAccountFragment fragment) {

        if (permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults)) {
            // The last argument, 1, is the request code that handleScanResult checks, so the two
            // values must stay equal or scan results are dropped.
            activityLauncher.startForResult(fragment.getActivity(), new StartNewActivityForResultEvent(
                    UnauthenticatedBarcodeScannerActivityQtn.class,
                    null, null, false, false,
                    1));

            // The user has granted permission to use the camera.
            getPresenter().onCameraPermissionAccepted();
        } else {
            // The settings snackbar appears only when the system will no longer show a rationale.
            // While a rationale is still due, a refusal shows nothing here.
            if (!permissionHelper.shouldShowRationale(fragment.getActivity())) {
                showSettingsSnackbar(fragment);
            }
        }
    }

    @CallSuper
    public void onResume(@NonNull FindAccountFragment fragment) {
        // Runs on each resume. The scan listener is registered again, the presenter is opened, and
        // then any meter number returned by the scanner activity is sent as a search.
        registerResultListener((BaseActivity) fragment.getActivity());
        getPresenter().open();
        submitPendingMeterNumber();
    }

    @CallSuper
    public void onStop(@NonNull FindAccountFragment fragment) {
        getPresenter().close();
    }

    private void registerResultListener(@NonNull BaseActivity baseActivity) {
        baseActivity.dispatchRequest(this::handleScanResult);
    }

    /**
     * Example: a scan returns RESULT_OK with code 1, so both fields are set. On the next resume,
     * findAccountByMeterNumber is called and both fields are cleared, so later resumes do not
     * repeat the search. If the result lacks a BARCODE_KEY extra, meterNumber stays null and
     * nothing is sent, but the flag remains true.
     */
    private void submitPendingMeterNumber() {
        if (hasCallbackReturned && meterNumber != null) {
            getPresenter().findAccountByMeterNumber(meterNumber);
            hasCallbackReturned = false;
            meterNumber = null;
        }
    }

    private void handleScanResult(int requestCode, int resultCode, Intent data) {
        // Cancelled results and other request codes are ignored. The barcode is read from the
        // "BARCODE_KEY" extra of the returned intent.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            hasCallbackReturned = true;
            meterNumber = data.getStringExtra("BARCODE_KEY");
        }
    }

    private void showSettingsSnackbar(@NonNull FindAccountFragment fragment) {
        // The operating company's abbreviation is passed as the format argument of the permission
        // message.
        String message = fragment.getResources().getString(R.string.message_barcode_permission_required, opco.getAbbreviation());
        SnackbarWrapper snackbar = snackbarFactory.createSnackbar(
                fragment.getView(),
                message,
                Snackbar.LENGTH_INDEFINITE);
        // The action button opens the app's settings page through AppSettingsClickListener, which
        // receives the same injected factories and bus.
        snackbar.setAction(R.string.title_settings, new AppSettingsClickListener(intentFactory, bus, uriWrapper));
        snackbar.show();
    }

    /**
     * Returns true only when the hosting activity is a BaseFlowActivity whose presenter's current
     * state is a ServiceSecurityContext. Any other host gives false.
     */
    public boolean isSecurityFlow(@NonNull TouchFragment fragment) {
        FragmentActivity activity = fragment.getActivity();
        if (activity instanceof BaseFlowActivity) {
            return ((BaseFlowActivity) activity).getPresenter().getState() instanceof ServiceSecurityContext;
        } else {
            return false;
        }
    }

    /**
     * Builds an application-details settings intent whose data is a "package" URI for this app. It
     * posts the intent as a StartIntentEvent rather than starting it directly.
     */
    static class AppSettingsClickListener implements View.OnClickListener {
        private final IntentFactory intentFactory;
        private final EventBus bus;
        private final UriFactory uriWrapper;

        AppSettingsClickListener(IntentFactory intentFactory, EventBus bus, UriFactory uriWrapper) {
            this.intentFactory = intentFactory;
            this.bus = bus;
            this.uriWrapper = uriWrapper;
        }

        @Override
        public void onClick(@NonNull View view) {
            Intent intent = intentFactory.createIntentForAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // The action is set explicitly after creation, so the intent carries it whatever
            // createIntentForAction produced.
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(uriWrapper.buildUri("package", view.getContext().getPackageName(), null));
            bus.post(new StartIntentEvent(intent));
        }
    }
}
