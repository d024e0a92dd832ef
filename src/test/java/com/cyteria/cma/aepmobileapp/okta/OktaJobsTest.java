package com.cyteria.cma.aepmobileapp.okta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.drawer.DrawerActivityQtn;
import com.cyteria.cma.aepmobileapp.preferences.SecurePreferenceStore;
import com.cyteria.cma.aepmobileapp.testing.AppHarness;
import com.cyteria.cma.aepmobileapp.testing.AppTestRunner;

import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(AppTestRunner.class)
public class OktaJobsTest {

    /** Turns on Okta sign-in on the feature-flags screen, then launches the app: the Okta sign-in. */
    static Activity launchOkta(AppHarness app) {
        Activity login = app.launch();
        login.findViewById(R.id.qtn_login_feature_toggles_link).performClick();
        Activity flags = app.afterAction(login);
        new ComposeScreen(flags).clickNextTo(flags.getString(R.string.okta_login_label));
        Activity okta = app.launch();
        assertEquals(OktaActivity.class, okta.getClass());
        return okta;
    }

    /** Enters the user id and signs in, then enters the password. */
    static void userIdAndPassword(Activity okta, String userId, String password) {
        ComposeScreen screen = new ComposeScreen(okta);
        screen.type(0, userId);
        screen.click(okta.getString(R.string.sign_in));
        screen.type(0, password);
        screen.click(okta.getString(R.string.submit));
    }

    /** Launches the Okta sign-in and signs in with user id and password, remember me first if asked. */
    private static Activity signIn(AppHarness app, String userId, String password, boolean remember) {
        Activity okta = launchOkta(app);
        if (remember) new ComposeScreen(okta).clickNextTo(okta.getString(R.string.remember_me));
        userIdAndPassword(okta, userId, password);
        return okta;
    }

    /** A remembered sign-in, then the next launch: the temporary dashboard. */
    private static ComposeScreen dashboard(AppHarness app) {
        assertEquals(DrawerActivityQtn.class, app.afterAction(signIn(app, "mquintrell", "Sunrise#2024", true)).getClass());
        return launchUntil(app, "accessToken");
    }

    /** Launches again and follows the app until the screen shows the text (the splash waits for remote config in real time). */
    private static ComposeScreen launchUntil(AppHarness app, String text) {
        Activity again = app.launch();
        for (int i = 0; i < 10 && !new ComposeScreen(again).texts().toLowerCase().contains(text.toLowerCase()); i++) {
            again = app.afterAction(again);
        }
        return new ComposeScreen(again);
    }

    /** J05: user id, password and the texted code sign an MFA user in to the account summary. */
    @Test
    public void j05_oktaSignInWithMfaCode() throws Exception {
        try (AppHarness app = new AppHarness()) {
            Activity okta = signIn(app, "okestrel", "Meadow#2024", false);
            ComposeScreen screen = new ComposeScreen(okta);
            screen.click(okta.getString(R.string.use_a_text_message));
            String sms = app.server.outbox().get(app.server.outbox().size() - 1);
            assertTrue(sms, sms.startsWith("sms to 6145550119"));
            screen.type(0, sms.substring(sms.lastIndexOf(' ') + 1));
            screen.click(okta.getString(R.string.submit));
            Activity landed = app.afterAction(okta);
            assertEquals(DrawerActivityQtn.class, landed.getClass());
            assertTrue(AppHarness.texts(landed), AppHarness.texts(landed).contains("Odile Kestrel"));
        }
    }

    /** J05: a wrong password keeps the user on the password step and shows the wrong-password dialog (retry or reset). */
    @Test
    public void j05_wrongPasswordShowsError() throws Exception {
        try (AppHarness app = new AppHarness()) {
            Activity okta = signIn(app, "mquintrell", "Sunset#2024", false);
            ComposeScreen screen = new ComposeScreen(okta);
            assertTrue(screen.texts(), screen.texts().contains(okta.getString(R.string.password_incorrect_try_again)));
            assertTrue(screen.texts(), screen.texts().contains(okta.getString(R.string.error_button_text_reset_password)));
            screen.click(okta.getString(R.string.error_button_text_retry));
            assertFalse(screen.texts(), screen.texts().contains(okta.getString(R.string.password_incorrect_try_again)));
            assertEquals(OktaActivity.class, app.afterAction(okta).getClass());
        }
    }

    /**
     * J06: a user with no second factor sets up codes by email; a wrong code gets the code dialog, the
     * emailed one Setup Complete, whose OK lands on the account.
     */
    @Test
    public void j06_enrolEmailForMfa() throws Exception {
        try (AppHarness app = new AppHarness()) {
            Activity okta = signIn(app, "tbellweather", "Harbor#2024", false);
            ComposeScreen screen = new ComposeScreen(okta);
            screen.click(okta.getString(R.string.email_button));
            String mail = app.server.outbox().get(app.server.outbox().size() - 1);
            assertTrue(mail, mail.startsWith("email to "));
            assertTrue(screen.texts(), screen.texts().contains(okta.getString(R.string.verification_code_description)));
            screen.type(0, "000000");
            screen.click(okta.getString(R.string.submit_button_label));
            assertTrue(screen.texts(), screen.texts().contains(okta.getString(R.string.activationeditpasscode_error_message)));
            screen.click(okta.getString(R.string.btn_tryAgain));
            screen.type(0, mail.substring(mail.lastIndexOf(' ') + 1));
            screen.click(okta.getString(R.string.submit_button_label));
            assertTrue(screen.texts(), screen.texts().contains(okta.getString(R.string.mfa_setup_code_success_text)));
            screen.click(okta.getString(R.string.disclosure_button_ok));
            Activity landed = app.afterAction(okta);
            assertEquals(DrawerActivityQtn.class, landed.getClass());
            assertTrue(AppHarness.texts(landed).contains("Theo Bellweather"));
        }
    }

    /** J07: an expired password must be replaced at sign-in; the new one signs the user in. */
    @Test
    public void j07_renewExpiredPassword() throws Exception {
        try (AppHarness app = new AppHarness()) {
            Activity okta = signIn(app, "pvantrope", "Cobalt#2024", false);
            ComposeScreen screen = new ComposeScreen(okta);
            screen.type(0, "Lantern#2031");
            screen.type(1, "Lantern#2031");
            screen.click(okta.getString(R.string.cmaResetSavePassword));
            Activity landed = app.afterAction(okta);
            assertEquals(DrawerActivityQtn.class, landed.getClass());
            assertTrue(AppHarness.texts(landed).contains("Pim Vantrope"));
        }
    }

    /** J07: a password about to expire can be kept for now with skip. */
    @Test
    public void j07_skipExpiringPasswordWarning() throws Exception {
        try (AppHarness app = new AppHarness()) {
            Activity okta = signIn(app, "sloamer", "Willow#2024", false);
            ComposeScreen screen = new ComposeScreen(okta);
            screen.click(okta.getString(R.string.password_expired_skip_button));
            Activity landed = app.afterAction(okta);
            assertEquals(DrawerActivityQtn.class, landed.getClass());
        }
    }

    /** J08: a locked user asks for an unlock code by email, enters it, and can then sign in. */
    @Test
    public void j08_unlockLockedAccount() throws Exception {
        try (AppHarness app = new AppHarness()) {
            Activity okta = launchOkta(app);
            ComposeScreen screen = new ComposeScreen(okta);
            screen.type(0, "lockedout");
            screen.click(okta.getString(R.string.sign_in));
            screen.click("Email");
            String mail = app.server.outbox().get(app.server.outbox().size() - 1);
            screen.type(0, mail.substring(mail.lastIndexOf(' ') + 1));
            screen.click(okta.getString(R.string.submit));
            userIdAndPassword(okta, "lockedout", "Granite#2024");
            assertEquals(DrawerActivityQtn.class, app.afterAction(okta).getClass());
        }
    }

    /** J15: in Okta mode, the forgot-user-ID form tells an unknown email no account was found, sends the reminder through login help and confirms the email; Close returns to sign-in. */
    @Test
    public void j15_oktaForgotUserIdSendsReminder() throws Exception {
        try (AppHarness app = new AppHarness()) {
            Activity okta = launchOkta(app);
            ComposeScreen screen = new ComposeScreen(okta);
            screen.click(okta.getString(R.string.more_options));
            // an email no user has: the dialog's title, then its message
            screen.type(0, "nobody@example.com");
            screen.click(okta.getString(R.string.cma_continue_button_label));
            assertTrue(screen.texts(), screen.texts().contains("No Account Found\nWe couldn't find an account with that information."));
            screen.click(okta.getString(R.string.btn_tryAgain));
            screen.type(0, "marla.quintrell@example.com");
            screen.click(okta.getString(R.string.cma_continue_button_label));
            assertTrue(app.server.outbox().toString(), app.server.outbox().contains("user-id reminder to marla.quintrell@example.com: mquintrell"));
            assertTrue(screen.texts(), screen.texts().contains(okta.getString(R.string.forgot_user_id_sent, "marla.quintrell@example.com")));
            screen.click(okta.getString(R.string.layout_close));
            assertTrue(screen.texts(), screen.texts().contains(okta.getString(R.string.more_options)));
        }
    }

    /** J16: in Okta mode, Reset password on the password step: the emailed code, a new password that signs the user in, and in again later. */
    @Test
    public void j16_oktaResetPassword() throws Exception {
        try (AppHarness app = new AppHarness()) {
            Activity okta = launchOkta(app);
            ComposeScreen screen = new ComposeScreen(okta);
            screen.type(0, "mquintrell");
            screen.click(okta.getString(R.string.sign_in));
            screen.click(okta.getString(R.string.reset_password));
            screen.click(okta.getString(R.string.get_a_code_by_email));
            String mail = app.server.outbox().get(app.server.outbox().size() - 1);
            assertTrue(mail, mail.startsWith("email to marla.quintrell@example.com: your password reset code is "));
            screen.type(0, mail.substring(mail.lastIndexOf(' ') + 1));
            screen.click(okta.getString(R.string.submit));
            screen.type(0, "Lantern#2031");
            screen.type(1, "Lantern#2031");
            screen.click(okta.getString(R.string.continue_short));
            assertEquals(DrawerActivityQtn.class, app.afterAction(okta).getClass());

            Activity again = app.launch();
            userIdAndPassword(again, "mquintrell", "Lantern#2031");
            assertEquals(DrawerActivityQtn.class, app.afterAction(again).getClass());
        }
    }

    /** J11: a remembered Okta user is signed in again on the next launch and sees the temporary dashboard. */
    @Test
    public void j11_rememberedOktaUserSeesTemporaryDashboard() throws Exception {
        try (AppHarness app = new AppHarness()) {
            ComposeScreen dashboard = dashboard(app);
            assertTrue(dashboard.texts(), dashboard.texts().contains("defaultAccount: 0710000001"));
            assertTrue(app.server.requests.contains("POST /okta/oauth2/default/v1/token"));
        }
    }

    /** J11: the dashboard's menu refreshes the tokens from the server, revokes them, and hands off to change password. */
    @Test
    public void j11_dashboardRefreshRevokeAndChangePassword() throws Exception {
        try (AppHarness app = new AppHarness()) {
            ComposeScreen screen = dashboard(app);
            String first = accessToken(screen);
            screen.click("MenuButton");
            screen.click("Refresh Token");
            String renewed = accessToken(screen);
            assertNotEquals(first, renewed);
            assertEquals(200, userInfoStatus(app, renewed));
            screen.click("MenuButton");
            screen.click("Revoke Token");
            assertEquals(401, userInfoStatus(app, renewed));
            screen.click("MenuButton");
            screen.click("Change Password");
            assertTrue(screen.texts(), screen.texts().contains(app.context.getString(R.string.change_account_password_text)));
        }
    }

    /** J11: log out on the dashboard returns to the Okta sign-in and forgets the remembered user. */
    @Test
    public void j11_dashboardLogOutReturnsToSignIn() throws Exception {
        try (AppHarness app = new AppHarness()) {
            ComposeScreen screen = dashboard(app);
            screen.click("MenuButton");
            screen.click("Log Out");
            assertTrue(screen.texts(), screen.texts().toLowerCase().contains(app.context.getString(R.string.sign_in).toLowerCase()));
            assertNull(new SecurePreferenceStore(app.context).getString("REFRESH_TOKEN"));
        }
    }

    /** J09: a remembered Okta user whose session the server has ended is sent back to sign-in on the next launch. */
    @Test
    public void j09_endedOktaSessionReturnsToSignIn() throws Exception {
        try (AppHarness app = new AppHarness()) {
            assertEquals(DrawerActivityQtn.class, app.afterAction(signIn(app, "mquintrell", "Sunrise#2024", true)).getClass());
            app.server.expireSessions(false);
            String screen = launchUntil(app, app.context.getString(R.string.sign_in)).texts();
            assertTrue(screen, screen.toLowerCase().contains(app.context.getString(R.string.sign_in).toLowerCase()));
            assertNull(new SecurePreferenceStore(app.context).getString("REFRESH_TOKEN"));
        }
    }

    /** The access token the dashboard shows. */
    private static String accessToken(ComposeScreen screen) {
        String texts = screen.texts();
        int at = texts.indexOf("accessToken: ") + "accessToken: ".length();
        return texts.substring(at, texts.indexOf('\n', at));
    }

    /** What the server answers a user info request made with an access token. */
    private static int userInfoStatus(AppHarness app, String token) throws Exception {
        String api = new SecurePreferenceStore(app.context).getString("ENVIRONMENT_URL") + "/rest/customer/v2/userinfo";
        HttpURLConnection c = (HttpURLConnection) new URL(api).openConnection();
        c.setRequestProperty("AEP-Authorization", "Bearer " + token);
        return c.getResponseCode();
    }
}
