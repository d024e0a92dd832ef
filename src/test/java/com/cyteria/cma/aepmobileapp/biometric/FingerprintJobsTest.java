/*
 * Robolectric test of signing back in with a fingerprint after logout. It first stores fingerprint
 * login through the dashboard overlay and logs out, then works the prompt that the login screen
 * shows. An unknown finger is refused first, then the enrolled finger succeeds. The server request
 * log is cleared between the two phases, so the final check sees only requests made by the
 * fingerprint sign-in.
 */
package com.cyteria.cma.aepmobileapp.biometric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.drawer.DrawerActivityQtn;
import com.cyteria.cma.aepmobileapp.login.LoginActivityQtn;
import com.cyteria.cma.aepmobileapp.testing.AppHarness;
import com.cyteria.cma.aepmobileapp.testing.AppTestRunner;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowFingerprintManager;

@RunWith(AppTestRunner.class)
public class FingerprintJobsTest {

    /** J04: after setting up fingerprint login on the dashboard and logging out, an unknown finger is refused (Use Password closes the prompt, the info icon reopens it) and the enrolled one signs the user back in. */
    @Test
    public void j04_fingerprintSignsBackIn() throws Exception {
        try (AppHarness app = new AppHarness()) {
            // Unlike BiometricJobsTest, the sensor is faked after the harness exists, through the
            // harness's own context, but before login, so setup on the overlay finds it.
            shadowOf(app.context.getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
            ShadowFingerprintManager sensor = Shadow.extract(app.context.getSystemService(FingerprintManager.class));
            sensor.setIsHardwareDetected(true);
            sensor.setDefaultFingerprints(1);

            Activity drawer = app.logIn("mquintrell", "Sunrise#2024");
            // Sets up fingerprint login from the first-landing overlay, storing the token that the
            // later sign-in uses.
            drawer.findViewById(R.id.btnSecondary).performClick();
            AppHarness.settle();
            sensor.authenticationSucceeds();
            AppHarness.settle();
            ((NavigationView) drawer.findViewById(R.id.navigationView)).getMenu().performIdentifierAction(R.id.nav_logout, 0);
            // Logging out from the navigation menu must land on the login screen.
            Activity login = app.afterAction(drawer);
            assertEquals(LoginActivityQtn.class, login.getClass());

            // Clearing the log here means the later "/token" check cannot be met by the first
            // password login.
            app.server.requests.clear();
            // No tap opens the prompt here; the login screen is already listening for a finger
            // when this failure arrives.
            sensor.authenticationFails();
            AppHarness.settle();
            String prompt = AppHarness.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
            assertTrue(prompt, prompt.contains(login.getString(R.string.dialog_scan_error_unrecognized_fingerprint)));
            AppHarness.tap(BiometricJobsTest.promptButton(login));
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
            // After the prompt is closed, the info icon opens it again so a second scan can be
            // taken.
            AppHarness.tap(login.findViewById(R.id.login_info_icon));
            AppHarness.settle();
            sensor.authenticationSucceeds();
            Activity landed = app.afterAction(login);
            assertEquals(DrawerActivityQtn.class, landed.getClass());
            // Matches any recorded request whose text ends in "/token", proving the sign-in went
            // through the token call.
            assertTrue(app.server.requests.toString(), app.server.requests.stream().anyMatch(r -> r.endsWith("/token")));
            assertTrue(AppHarness.texts(landed).contains("Marla Quintrell"));
        }
    }
}
