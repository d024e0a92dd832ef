/*
 * Robolectric tests that drive fingerprint login setup end to end through the app harness. Each
 * test logs in and reaches a screen that opens the fingerprint prompt, then feeds it scan results
 * through ShadowFingerprintManager. It then checks the switch or overlay state, the prompt's text,
 * and whether the refresh-token key is in the secure preference store. fingerprintDevice runs
 * before the harness is built, so the app sees the sensor and an enrolled finger from its first
 * screen. promptButton is also used by FingerprintJobsTest, and on top of returning the button it
 * asserts the prompt's layout and text contrast.
 */
package com.cyteria.cma.aepmobileapp.biometric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.preferences.SecurePreferenceStore;
import com.cyteria.cma.aepmobileapp.testing.AppHarness;
import com.cyteria.cma.aepmobileapp.testing.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowFingerprintManager;

@RunWith(AppTestRunner.class)
public class BiometricJobsTest {

    /** A device with fingerprint hardware and one enrolled finger. */
    private static ShadowFingerprintManager fingerprintDevice() {
        Context context = RuntimeEnvironment.getApplication();
        // Without this feature flag on the shadow package manager, the device reports no
        // fingerprint hardware, whatever the sensor shadow says.
        shadowOf(context.getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
        FingerprintManager manager = context.getSystemService(FingerprintManager.class);
        ShadowFingerprintManager shadow = Shadow.extract(manager);
        shadow.setIsHardwareDetected(true);
        // One enrolled finger makes the shadow report enrolled fingerprints; with zero, the device
        // has no finger to match, so setup could not be tested.
        shadow.setDefaultFingerprints(1);
        return shadow;
    }

    private static boolean tokenStored(AppHarness app) {
        // A fresh store is made on each call, so it reads what is stored at that moment; the key
        // is present only after a successful scan in these tests.
        return new SecurePreferenceStore(app.context).contains("FINGERPRINT_AUTHENTICATION_REFRESH_TOKEN");
    }

    /** The fingerprint prompt's one button (Close, Use Password), shown with a size, in a prompt wider than half the screen; it and the prompt's texts read clearly. */
    static View promptButton(Activity screen) {
        // This relies on the fingerprint prompt being the most recently shown dialog.
        View button = ShadowDialog.getLatestDialog().findViewById(R.id.informational_modal_positive_button);
        // The size string is only the failure message; it shows the actual numbers when the
        // assertion fails.
        String size = button.getWidth() + "x" + button.getHeight() + " on " + screen.getWindow().getDecorView().getWidth();
        // The width test means more than half the window: on a decor view 1080 wide, the button
        // must be at least 541 wide.
        assertTrue(size, button.isShown() && button.getHeight() > 0 && button.getWidth() * 2 > screen.getWindow().getDecorView().getWidth());
        // Each of these four ids must resolve to a TextView in the prompt, or the cast fails; each
        // must reach a contrast of at least 4.5.
        for (int id : new int[] {R.id.informational_modal_positive_button, R.id.informational_modal_title, R.id.informational_modal_message, R.id.dialog_error_text_view}) {
            TextView text = ShadowDialog.getLatestDialog().findViewById(id);
            assertTrue(text.getText() + " reads at " + AppHarness.contrast(text), AppHarness.contrast(text) >= 4.5);
        }
        return button;
    }

    /** A user's tap on a switch (the screen reacts only to pressed changes). */
    private static void tap(CompoundButton toggle) {
        toggle.setPressed(true);
        toggle.performClick();
        toggle.setPressed(false);
        // Lets the click's queued work run before the caller checks the switch.
        AppHarness.settle();
    }

    /** J66: Settings › Login settings: turning the switch on asks for a finger (an unknown one is refused, Close leaves it off) and stores the login; off removes it. */
    @Test
    public void j66_fingerprintLoginOnAndOff() throws Exception {
        // Set up before the harness, so the sensor exists when the app first checks for it.
        ShadowFingerprintManager fingerprints = fingerprintDevice();
        try (AppHarness app = new AppHarness()) {
            Activity drawer = app.logIn("mquintrell", "Sunrise#2024");
            // Pressing btnPrimary, not the set-up button, leaves fingerprint login unset, so the
            // switch later starts unchecked.
            drawer.findViewById(R.id.btnPrimary).performClick();
            AppHarness.settle();
            AppHarness.openDrawerItem(drawer, R.id.nav_profile);
            drawer.findViewById(R.id.login_settings_button).performClick();
            // afterAction returns the activity that the click started.
            Activity settings = app.afterAction(drawer);
            assertEquals(BiometricLoginConfigurationActivityQtn.class, settings.getClass());
            CompoundButton toggle = settings.findViewById(R.id.fingerprintToggle);
            assertFalse(toggle.isChecked());
            tap(toggle);
            // The tap alone does not check the switch; it only opens the prompt, and it stays off
            // until a scan succeeds.
            assertFalse(toggle.isChecked());
            fingerprints.authenticationFails();
            AppHarness.settle();
            String prompt = AppHarness.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
            assertTrue(prompt, prompt.contains(settings.getString(R.string.dialog_scan_error_unrecognized_fingerprint)));
            // The prompt's button closes the dialog and leaves the switch unchecked, so a failed
            // setup stores nothing.
            AppHarness.tap(promptButton(settings));
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
            assertFalse(toggle.isChecked());
            tap(toggle);
            // The second try succeeds, so the switch turns on and the token is saved.
            fingerprints.authenticationSucceeds();
            AppHarness.settle();
            assertTrue(toggle.isChecked());
            assertTrue(tokenStored(app));
            tap(toggle);
            // Turning the switch off deletes the stored token straight away.
            assertFalse(tokenStored(app));
            // Turning it off shows a confirmation dialog with this text.
            String off = AppHarness.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
            assertTrue(off, off.contains("Fingerprint login is turned off"));
        }
    }

    /** J67: on the first landing the overlay offers fingerprint login; a scanned finger stores it and the overlay goes. */
    @Test
    public void j67_overlayAfterLoginSetsUpFingerprint() throws Exception {
        // Set up before the harness is built, as in j66.
        ShadowFingerprintManager fingerprints = fingerprintDevice();
        try (AppHarness app = new AppHarness()) {
            Activity drawer = app.logIn("mquintrell", "Sunrise#2024");
            // btnSecondary is the overlay's set-up button; it must be on screen right after login.
            View setUp = drawer.findViewById(R.id.btnSecondary);
            assertTrue(setUp.isShown());
            setUp.performClick();
            AppHarness.settle();
            String prompt = AppHarness.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
            // The prompt must be waiting for a finger, not already showing a cancelled state.
            assertTrue(prompt, prompt.contains("Touch the fingerprint sensor") && !prompt.contains("Canceled"));
            // Called only for its layout and contrast checks; the returned button is not used.
            promptButton(drawer);
            fingerprints.authenticationSucceeds();
            AppHarness.settle();
            assertTrue(tokenStored(app));
            // The overlay leaves the view hierarchy altogether, so the lookup returns null rather
            // than a hidden view.
            assertNull(drawer.findViewById(R.id.btnSecondary));
        }
    }
}
