package com.cyteria.cma.aepmobileapp.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.drawer.DrawerActivityQtn;
import com.cyteria.cma.aepmobileapp.preferences.SecurePreferenceStore;
import com.cyteria.cma.aepmobileapp.testing.AppHarness;
import com.cyteria.cma.aepmobileapp.testing.AppTestRunner;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;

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

    /** J10: the login screen's privacy link opens the utility's privacy page in the app's web view. */
    @Test
    public void j10_privacyLinkLoadsPrivacyPage() throws Exception {
        try (AppHarness app = new AppHarness()) {
            Activity login = app.launch();
            login.findViewById(R.id.login_privacy_policy_link).performClick();
            Activity page = app.afterAction(login);
            assertEquals(PrivacyPolicyActivityQtn.class, page.getClass());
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
