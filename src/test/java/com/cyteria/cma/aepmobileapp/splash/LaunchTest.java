package com.cyteria.cma.aepmobileapp.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.cyteria.cma.aepmobileapp.login.LoginActivityQtn;
import com.cyteria.cma.aepmobileapp.testing.AppHarness;
import com.cyteria.cma.aepmobileapp.testing.AppTestRunner;
import com.google.firebase.FirebaseApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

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
        // the remote-config answer comes on a background thread in real time, then the splash waits 1 s
        AppHarness.settle();

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(LoginActivityQtn.class.getName(), next.getComponent().getClassName());
    }
}
