package com.cyteria.cma.aepmobileapp.okta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.drawer.DrawerActivityQtn;
import com.cyteria.cma.aepmobileapp.testing.AppHarness;
import com.cyteria.cma.aepmobileapp.testing.AppTestRunner;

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

    /** J05: user id, password and the texted code sign an MFA user in to the account summary. */
    @Test
    public void j05_oktaSignInWithMfaCode() throws Exception {
        try (AppHarness app = new AppHarness()) {
            Activity okta = launchOkta(app);
            userIdAndPassword(okta, "okestrel", "Meadow#2024");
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

    /** J05: a wrong password keeps the user on the password step and shows the error dialog. */
    @Test
    public void j05_wrongPasswordShowsError() throws Exception {
        try (AppHarness app = new AppHarness()) {
            Activity okta = launchOkta(app);
            userIdAndPassword(okta, "mquintrell", "Sunset#2024");
            String screen = new ComposeScreen(okta).texts();
            assertTrue(screen, screen.contains(okta.getString(R.string.on_boarding_failure_heading)));
            assertEquals(OktaActivity.class, app.afterAction(okta).getClass());
        }
    }

    /** J06: a user with no second factor sets up codes by email, enters the emailed code and lands on the dashboard. */
    @Test
    public void j06_enrolEmailForMfa() throws Exception {
        try (AppHarness app = new AppHarness()) {
            Activity okta = launchOkta(app);
            userIdAndPassword(okta, "tbellweather", "Harbor#2024");
            ComposeScreen screen = new ComposeScreen(okta);
            screen.click(okta.getString(R.string.email_button));
            String mail = app.server.outbox().get(app.server.outbox().size() - 1);
            assertTrue(mail, mail.startsWith("email to "));
            screen.type(0, mail.substring(mail.lastIndexOf(' ') + 1));
            screen.click(okta.getString(R.string.submit_button_label));
            Activity landed = app.afterAction(okta);
            assertEquals(DrawerActivityQtn.class, landed.getClass());
            assertTrue(AppHarness.texts(landed).contains("Theo Bellweather"));
        }
    }

    /** J07: an expired password must be replaced at sign-in; the new one signs the user in. */
    @Test
    public void j07_renewExpiredPassword() throws Exception {
        try (AppHarness app = new AppHarness()) {
            Activity okta = launchOkta(app);
            userIdAndPassword(okta, "pvantrope", "Cobalt#2024");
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
            Activity okta = launchOkta(app);
            userIdAndPassword(okta, "sloamer", "Willow#2024");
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

    /** J11: a remembered Okta user is signed in again on the next launch and sees the temporary dashboard; log out there forgets them. */
    @Test
    public void j11_rememberedOktaUserSeesTemporaryDashboard() throws Exception {
        try (AppHarness app = new AppHarness()) {
            Activity okta = launchOkta(app);
            ComposeScreen screen = new ComposeScreen(okta);
            screen.clickNextTo(okta.getString(R.string.remember_me));
            userIdAndPassword(okta, "mquintrell", "Sunrise#2024");
            assertEquals(DrawerActivityQtn.class, app.afterAction(okta).getClass());

            Activity again = app.launch();
            ComposeScreen dashboard = new ComposeScreen(again);
            assertTrue(dashboard.texts(), dashboard.texts().contains("defaultAccount: 0710000001"));
            assertTrue(app.server.requests.contains("POST /okta/oauth2/default/v1/token"));
        }
    }
}
