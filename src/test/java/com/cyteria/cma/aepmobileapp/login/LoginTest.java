/*
 * Checks sign-in against the stub server through AppHarness.logIn and the login screen's fields. A
 * good password must land on the drawer with the seed user's name, balance and account request. A
 * wrong one must stay on login with the bad-credentials dialog. An empty password must keep the
 * button disabled.
 */
package com.cyteria.cma.aepmobileapp.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.drawer.DrawerActivityQtn;
import com.cyteria.cma.aepmobileapp.testing.AppHarness;
import com.cyteria.cma.aepmobileapp.testing.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

@RunWith(AppTestRunner.class)
public class LoginTest {

    /** J02: a seed user signs in and lands on the account summary with the server's numbers. */
    @Test
    public void j02_seedUserLandsOnAccountSummary() throws Exception {
        try (AppHarness app = new AppHarness()) {
            Activity landed = app.logIn("mquintrell", "Sunrise#2024");
            assertEquals(DrawerActivityQtn.class, landed.getClass());
            String screen = AppHarness.texts(landed);
            assertTrue(screen, screen.contains("Marla Quintrell"));
            // 116.01 is the amount the stub server's seed returns for this user, so seeing it
            // shows the summary shows server data.
            assertTrue(screen, screen.contains("116.01"));
            // The account request must name the seed user's account number, which shows the
            // summary was loaded for this user.
            assertTrue(app.server.requests.contains("GET /rest/customer/v2/user/account/0710000001"));
        }
    }

    /** J02: a wrong password keeps the user on the login screen and shows the bad-credentials dialog. */
    @Test
    public void j02_wrongPasswordShowsBadCredentialsDialog() throws Exception {
        try (AppHarness app = new AppHarness()) {
            // The password differs from the good one by a single word, so the only thing that
            // changes is the credential check.
            Activity landed = app.logIn("mquintrell", "Sunset#2024");
            assertEquals(LoginActivityQtn.class, landed.getClass());
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertNotNull(dialog);
            String title = landed.getString(R.string.try_recover_creds_title);
            String words = AppHarness.texts(dialog.getWindow().getDecorView());
            // The message must say the password is incorrect and must not mention too many
            // attempts, so a lockout dialog would fail this test.
            assertTrue(words, words.contains(title) && words.contains("is incorrect") && !words.contains("too many attempts"));
        }
    }

    /** J02: with a field left empty the login button stays off, so no request is sent. */
    @Test
    public void j02_emptyPasswordKeepsLoginOff() throws Exception {
        try (AppHarness app = new AppHarness()) {
            Activity login = app.launch();
            ((EditText) login.findViewById(R.id.login_username_edit_text)).setText("mquintrell");
            // With only the username filled in, the button is disabled, so no request can be sent.
            // Filling in the password enables it.
            assertFalse(login.findViewById(R.id.login_button).isEnabled());
            ((EditText) login.findViewById(R.id.login_password_edit_text)).setText("Sunrise#2024");
            assertTrue(login.findViewById(R.id.login_button).isEnabled());
        }
    }
}
