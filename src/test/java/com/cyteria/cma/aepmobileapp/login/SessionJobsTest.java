package com.cyteria.cma.aepmobileapp.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.myaccount.AccountJobsTest;
import com.cyteria.cma.aepmobileapp.drawer.DrawerActivityQtn;
import com.cyteria.cma.aepmobileapp.preferences.SecurePreferenceStore;
import com.cyteria.cma.aepmobileapp.testing.AppHarness;
import com.cyteria.cma.aepmobileapp.testing.AppTestRunner;

import com.google.android.material.navigation.NavigationView;

import com.google.firebase.remoteconfig.ConfigUpdate;
import com.google.firebase.remoteconfig.ConfigUpdateListener;

import java.util.ArrayList;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

@RunWith(AppTestRunner.class)
public class SessionJobsTest {

    /** Signs in on the legacy login screen with the remember-me switch on. */
    private static Activity logInRemembered(AppHarness app, String userId, String password) {
        Activity login = app.launch();
        ((EditText) login.findViewById(R.id.login_username_edit_text)).setText(userId);
        ((EditText) login.findViewById(R.id.login_password_edit_text)).setText(password);
        login.findViewById(R.id.login_remember_me).performClick();
        login.findViewById(R.id.login_button).performClick();
        return app.afterAction(login);
    }

    /** J03: after a remembered sign-in, the next launch renews the token and lands on the account summary. */
    @Test
    public void j03_rememberedUserSkipsLogin() throws Exception {
        try (AppHarness app = new AppHarness()) {
            assertEquals(DrawerActivityQtn.class, logInRemembered(app, "mquintrell", "Sunrise#2024").getClass());
            app.server.requests.clear();
            Activity landed = app.launch();
            assertEquals(DrawerActivityQtn.class, landed.getClass());
            assertTrue(app.server.requests.toString(), app.server.requests.stream().anyMatch(r -> r.endsWith("/token")));
            assertTrue(AppHarness.texts(landed).contains("Marla Quintrell"));
        }
    }

    /** J03: logging out forgets the remembered user, so the next launch asks for the password again. */
    @Test
    public void j03_logoutForgetsRememberedUser() throws Exception {
        try (AppHarness app = new AppHarness()) {
            Activity drawer = logInRemembered(app, "mquintrell", "Sunrise#2024");
            ((NavigationView) drawer.findViewById(R.id.navigationView)).getMenu().performIdentifierAction(R.id.nav_logout, 0);
            app.afterAction(drawer);
            assertNull(new SecurePreferenceStore(app.context).getString("REFRESH_TOKEN"));
            assertEquals(LoginActivityQtn.class, app.launch().getClass());
        }
    }

    /** J09: Log out in the drawer ends the server session and returns to the login screen. */
    @Test
    public void j09_logoutEndsSessionAndShowsLogin() throws Exception {
        try (AppHarness app = new AppHarness()) {
            Activity drawer = app.logIn("mquintrell", "Sunrise#2024");
            ((NavigationView) drawer.findViewById(R.id.navigationView)).getMenu().performIdentifierAction(R.id.nav_logout, 0);
            Activity next = app.afterAction(drawer);
            assertEquals(LoginActivityQtn.class, next.getClass());
            assertTrue(app.server.requests.contains("POST /rest/customer/v2/user/logout"));
        }
    }

    /** J09: a pushed remote-config change of the sign-in flag ends the session and returns to login. */
    @Test
    public void j09_signInFlagChangeLogsOut() throws Exception {
        try (AppHarness app = new AppHarness()) {
            Activity drawer = app.logIn("mquintrell", "Sunrise#2024");
            // the real-time update the (absent) config server would push, handed to the app's listeners
            for (ConfigUpdateListener l : new ArrayList<>(AppHarness.remoteConfigListeners())) {
                l.onUpdate(ConfigUpdate.create(Set.of("okta_login")));
            }
            Activity next = app.afterAction(drawer);
            assertEquals(LoginActivityQtn.class, next.getClass());
            assertTrue(app.server.requests.contains("POST /rest/customer/v2/user/logout"));
        }
    }

    /** J09: an access token past its hour is renewed with the refresh token and the request goes on (the other account asks its code). */
    @Test
    public void j09_expiredTokenIsRenewed() throws Exception {
        try (AppHarness app = new AppHarness()) {
            Activity summary = app.logIn("mquintrell", "Sunrise#2024");
            app.server.expireSessions(true);
            Activity asked = AccountJobsTest.switchToOtherAccount(app, summary);
            assertTrue(app.server.requests.contains("POST /rest/customer/v2/token"));
            assertNotNull(asked.findViewById(R.id.security_code_input));
        }
    }

    /** J09: a session the server has ended, refresh token too, brings the logout message; its button returns to login. */
    @Test
    public void j09_endedSessionShowsLogoutMessage() throws Exception {
        try (AppHarness app = new AppHarness()) {
            Activity summary = app.logIn("mquintrell", "Sunrise#2024");
            app.server.expireSessions(false);
            AccountJobsTest.switchToOtherAccount(app, summary);
            View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            String words = AppHarness.texts(dialog);
            assertTrue(words, words.contains("Your session has ended.") && words.contains("log in again") && !words.contains("Are you sure"));
            assertEquals("Close", ((TextView) dialog.findViewById(R.id.informational_modal_positive_button)).getText().toString());
            dialog.findViewById(R.id.informational_modal_positive_button).performClick();
            assertEquals(LoginActivityQtn.class, app.afterAction(summary).getClass());
            assertTrue(app.server.requests.contains("POST /rest/customer/v2/user/logout"));
        }
    }

    /** J09: a remembered user whose session the server has ended gets the logout message on the next launch, then login. */
    @Test
    public void j09_endedRememberedSessionShowsLogin() throws Exception {
        try (AppHarness app = new AppHarness()) {
            logInRemembered(app, "mquintrell", "Sunrise#2024");
            app.server.expireSessions(false);
            Activity splash = app.launch();
            View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            assertTrue(AppHarness.texts(dialog).contains(splash.getString(R.string.logout_message)));
            dialog.findViewById(R.id.informational_modal_positive_button).performClick();
            assertEquals(LoginActivityQtn.class, app.afterAction(splash).getClass());
        }
    }

    /** J09: back on the account summary asks before leaving; confirming ends the session and closes the app. */
    @Test
    public void j09_backOnSummaryLogsOut() throws Exception {
        try (AppHarness app = new AppHarness()) {
            Activity summary = app.logIn("mquintrell", "Sunrise#2024");
            summary.onBackPressed();
            AppHarness.settle();
            View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            assertTrue(AppHarness.texts(dialog).contains(summary.getString(R.string.cancel_confirm_x)));
            dialog.findViewById(R.id.informational_modal_positive_button).performClick();
            Activity login = app.afterAction(summary);
            assertEquals(LoginActivityQtn.class, login.getClass());
            assertTrue(login.isFinishing());
            assertTrue(app.server.requests.contains("POST /rest/customer/v2/user/logout"));
        }
    }

    /** J09: a remembered user whose default account needs its code is asked on launch; Cancel there logs out. */
    @Test
    public void j09_cancelSecurityCodeOnLaunchLogsOut() throws Exception {
        try (AppHarness app = new AppHarness()) {
            logInRemembered(app, "mquintrell", "Sunrise#2024");
            // the protected account made the default on the server, in a session of its own (as on the web site)
            AccountJobsTest.server(app, "POST", "user/defaultaccount", "{\"accountNumber\":\"07100000022\"}");
            Activity asked = app.launch();
            assertNotNull(asked.findViewById(R.id.security_code_input));
            asked.findViewById(R.id.action_button).performClick();
            assertEquals(LoginActivityQtn.class, app.afterAction(asked).getClass());
            assertTrue(app.server.requests.contains("POST /rest/customer/v2/user/logout"));
        }
    }

    /** J10: the login screen's privacy link opens the utility's privacy page in the app's web view, under a title that fits it. */
    @Test
    public void j10_privacyLinkLoadsPrivacyPage() throws Exception {
        try (AppHarness app = new AppHarness()) {
            Activity login = app.launch();
            AppHarness.tap(login.findViewById(R.id.login_privacy_policy_link));
            Activity page = app.afterAction(login);
            assertEquals(PrivacyPolicyActivityQtn.class, page.getClass());
            assertEquals(page.getString(R.string.screen_title_terms_and_policies), String.valueOf(((Toolbar) page.findViewById(R.id.toolbar)).getTitle()));
            WebView web = webView(page.getWindow().getDecorView());
            assertEquals(app.context.getString(R.string.privacy_url_aepohio), shadowOf(web).getLastLoadedUrl());
        }
    }

    private static WebView webView(View view) {
        if (view instanceof WebView) return (WebView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = webView(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
