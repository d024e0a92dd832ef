package com.cyteria.cma.aepmobileapp.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.cyteria.cma.aepmobileapp.login.LoginActivityQtn;
import com.cyteria.cma.aepmobileapp.okta.OktaActivity;
import com.cyteria.cma.aepmobileapp.preferences.SecurePreferenceStore;
import com.cyteria.cma.aepmobileapp.testing.AppHarness;
import com.cyteria.cma.aepmobileapp.testing.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;


@RunWith(AppTestRunner.class)
public class LaunchTest {

    /**
     * J01: the launcher activity, with okta_login off in the defaults and no stored token, routes to the legacy login,
     * started as a new task in place of the old one, as the splash asks.
     */
    @Test
    public void j01_launchRoutesToLegacyLogin() throws Exception {
        try (AppHarness app = new AppHarness()) {
            Intent launch = app.context.getPackageManager().getLaunchIntentForPackage(app.context.getPackageName());
            assertEquals(SplashActivityQtn.class.getName(), launch.getComponent().getClassName());
            Activity login = app.launch();
            assertEquals(LoginActivityQtn.class, login.getClass());
            assertTrue((login.getIntent().getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        }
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
