/*
 * Checks the development server picker by driving the app through an AppHarness, reaching the
 * picker each time from the login screen's link. The first test starts a second StubServer, saves
 * its address, follows the restart through the splash screen and signs in, then checks that only
 * that server saw the login. The second test saves a blank field and checks that the stored
 * override is removed. The first test owns the extra server, so it stops it itself.
 */
package com.cyteria.cma.aepmobileapp.environment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.drawer.DrawerActivityQtn;
import com.cyteria.cma.aepmobileapp.preferences.SecurePreferenceStore;
import com.cyteria.cma.aepmobileapp.splash.SplashActivityQtn;
import com.cyteria.cma.aepmobileapp.testing.AppHarness;
import com.cyteria.cma.aepmobileapp.testing.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

import stubserver.StubServer;

@RunWith(AppTestRunner.class)
public class EnvironmentJobsTest {

    /** J72: the login screen's development link opens the picker; after Save the app starts over and asks the picked server. */
    @Test
    public void j72_pickedServerIsSavedAndAppRestarts() throws Exception {
        StubServer picked = new StubServer();
        // The URL is built from the port that start returns, so the address saved in the picker is
        // the one this server answers on.
        String url = "http://127.0.0.1:" + picked.start(0);
        try (AppHarness app = new AppHarness()) {
            Activity login = app.launch();
            login.findViewById(R.id.environment_picker_link).performClick();
            Activity picker = app.afterAction(login);
            assertEquals(EnvironmentPickerActivityQtn.class, picker.getClass());
            // The field order matters: child 0 takes the address that is stored under
            // ENVIRONMENT_URL, and child 1 takes the same address with "/cxi" added.
            LinearLayout fields = picker.findViewById(R.id.environment_fields);
            ((EditText) fields.getChildAt(0)).setText(url);
            ((EditText) fields.getChildAt(1)).setText(url + "/cxi");
            picker.findViewById(R.id.environment_save).performClick();
            Intent next = app.nextStarted(picker);
            assertEquals(SplashActivityQtn.class.getName(), next.getComponent().getClassName());
            assertEquals(url, new SecurePreferenceStore(app.context).getString("ENVIRONMENT_URL"));

            // the app starts over in the same process: signing in asks the picked server only
            Activity again = app.follow(next);
            // Steps past the splash screen at most 40 times, so a splash that never hands off ends
            // the loop instead of hanging the test.
            for (int i = 0; i < 40 && again instanceof SplashActivityQtn; i++) again = app.afterAction(again);
            // Clears the build's server log, so the emptiness check below counts only requests
            // made from the sign-in on.
            app.server.requests.clear();
            ((EditText) again.findViewById(R.id.login_username_edit_text)).setText("mquintrell");
            ((EditText) again.findViewById(R.id.login_password_edit_text)).setText("Sunrise#2024");
            again.findViewById(R.id.login_button).performClick();
            Activity summary = app.afterAction(again);
            assertEquals(DrawerActivityQtn.class, summary.getClass());
            assertTrue(picked.requests.toString(), picked.requests.contains("POST /rest/customer/v2/user/login"));
            // An empty log on the harness's own server shows the login went to the picked server
            // and nowhere else.
            assertTrue(app.server.requests.toString(), app.server.requests.isEmpty());
        } finally {
            // Stopped in finally because the try-with-resources closes only the harness, and the
            // server must stop even when an assertion fails.
            picked.stop();
        }
    }

    /** J72: a server field left blank drops its override; the picker shows the build's own server again. */
    @Test
    public void j72_blankServerFallsBackToBuild() throws Exception {
        try (AppHarness app = new AppHarness()) {
            Activity login = app.launch();
            login.findViewById(R.id.environment_picker_link).performClick();
            Activity picker = app.afterAction(login);
            ((EditText) ((LinearLayout) picker.findViewById(R.id.environment_fields)).getChildAt(0)).setText("  ");
            picker.findViewById(R.id.environment_save).performClick();
            // The field held only two spaces, so whitespace alone counts as blank and removes the
            // key instead of saving an empty address.
            assertFalse(new SecurePreferenceStore(app.context).contains("ENVIRONMENT_URL"));
        }
    }
}
