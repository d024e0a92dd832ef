package com.cyteria.cma.aepmobileapp.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.cyteria.cma.aepmobileapp.login.LoginActivityQtn;
import com.cyteria.cma.aepmobileapp.okta.OktaActivity;
import com.cyteria.cma.aepmobileapp.preferences.SecurePreferenceStore;
import com.cyteria.cma.aepmobileapp.testing.AppHarness;
import com.cyteria.cma.aepmobileapp.testing.AppTestRunner;
import com.google.firebase.FirebaseApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(AppTestRunner.class)
public class LaunchTest {

    /** J01: the launcher activity, with okta_login off in the defaults and no stored token, routes to the legacy login. */
    @Test
    public void j01_launchRoutesToLegacyLogin() {
        Context context = RuntimeEnvironment.getApplication();
        FirebaseApp.initializeApp(context);
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(SplashActivityQtn.class.getName(), launch.getComponent().getClassName());

        Activity splash = Robolectric.buildActivity(SplashActivityQtn.class, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(LoginActivityQtn.class.getName(), next.getComponent().getClassName());
    }

    /** J01: with the okta_login flag on (the debug build's stored override), the launch routes to the Okta sign-in. */
    @Test
    public void j01_oktaFlagRoutesToOktaSignIn() throws Exception {
        try (AppHarness app = new AppHarness()) {
            new SecurePreferenceStore(app.context).set("okta_login", true);
            assertEquals(OktaActivity.class, app.launch().getClass());
        }
    }
}
