/*
 * Checks that switching the Okta flag on the feature-flags screen changes what a later launch
 * shows. The test opens the flags screen from the login link, flips the flag through
 * ComposeScreen, relaunches in the same harness and expects the Okta sign-in. The flag therefore
 * has to outlive the first activity.
 */
package com.cyteria.cma.aepmobileapp.featureflags;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.featureflags.ui.FeatureFlagsActivity;
import com.cyteria.cma.aepmobileapp.okta.ComposeScreen;
import com.cyteria.cma.aepmobileapp.okta.OktaActivity;
import com.cyteria.cma.aepmobileapp.testing.AppHarness;
import com.cyteria.cma.aepmobileapp.testing.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(AppTestRunner.class)
public class FeatureFlagsJobsTest {

    /** J73: switching the Okta flag on the feature-flags screen sends the next launch to the Okta sign-in. */
    @Test
    public void j73_oktaFlagSwitchesLaunchToOkta() throws Exception {
        try (AppHarness app = new AppHarness()) {
            Activity login = app.launch();
            login.findViewById(R.id.qtn_login_feature_toggles_link).performClick();
            Activity flags = app.afterAction(login);
            assertEquals(FeatureFlagsActivity.class, flags.getClass());
            // The flags screen must not show the remember-me label, which tells it apart from the
            // login screen it was opened from.
            assertFalse(new ComposeScreen(flags).texts().contains(flags.getString(R.string.remember_me)));
            new ComposeScreen(flags).clickNextTo(flags.getString(R.string.okta_login_label));
            Activity okta = app.launch();
            assertEquals(OktaActivity.class, okta.getClass());
            // Lets the Compose content settle before its text is read; read too early, the sign-in
            // text may be missing.
            AppHarness.settle();
            // Both sides are lowercased, so the match holds whatever case the screen renders the
            // sign-in label in.
            assertTrue(new ComposeScreen(okta).texts().toLowerCase().contains(okta.getString(R.string.sign_in).toLowerCase()));
        }
    }
}
