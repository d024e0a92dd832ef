package com.cyteria.cma.aepmobileapp.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.settings.accountpreferences.AccountPreferencesActivityQtn;
import com.cyteria.cma.aepmobileapp.settings.averagemonthlypayments.AverageMonthlyPaymentsActivityQtn;
import com.cyteria.cma.aepmobileapp.testing.AppHarness;
import com.cyteria.cma.aepmobileapp.testing.AppTestRunner;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(AppTestRunner.class)
public class SettingsJobsTest {

    /** Signs in as the first seed user and opens Drawer › Profile; returns the drawer screen. */
    private static Activity openProfile(AppHarness app) {
        Activity drawer = app.logIn("mquintrell", "Sunrise#2024");
        ((NavigationView) drawer.findViewById(R.id.navigationView)).getMenu()
                .performIdentifierAction(R.id.nav_profile, 0);
        AppHarness.settle();
        return drawer;
    }

    /** The web page the app opened (signed on) from a screen after a tap. */
    private static String openedPage(AppHarness app, Activity screen) {
        AppHarness.settle();
        Intent web = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        return web.getData().getQueryParameter("destination");
    }

    /** J64: the profile shows the signed-in customer, the settings sections and the app version. */
    @Test
    public void j64_profileShowsCustomerAndSections() throws Exception {
        try (AppHarness app = new AppHarness()) {
            Activity drawer = openProfile(app);
            String screen = AppHarness.texts(drawer.findViewById(R.id.content_frame));
            assertTrue(screen, screen.contains("Marla Quintrell"));
            assertTrue(screen, screen.contains("071-000-000-1-1"));
            assertTrue(screen, screen.contains(drawer.getString(R.string.profileSettingsAppVersion, "1.0")));
            assertTrue(screen, screen.contains(drawer.getString(R.string.layout_manage_electric_accounts)));
        }
    }

    /** J48: account preferences show the server's mailing address, phone and email; manage opens the web page. */
    @Test
    public void j48_accountPreferencesShowDetailsAndManageOnWeb() throws Exception {
        try (AppHarness app = new AppHarness()) {
            Activity drawer = openProfile(app);
            drawer.findViewById(R.id.accountPreferencesButtonBase).performClick();
            Activity prefs = app.afterAction(drawer);
            assertEquals(AccountPreferencesActivityQtn.class, prefs.getClass());
            String screen = AppHarness.texts(prefs);
            assertTrue(screen, screen.contains("COLUMBUS, OH 43215"));
            assertTrue(screen, screen.contains("(614) 555-0142"));
            assertTrue(screen, screen.contains("marla.quintrell@example.com"));
            prefs.findViewById(R.id.managePreferencesButton).performClick();
            assertEquals(app.context.getString(R.string.manage_preferences_sso_url_aepohio), openedPage(app, prefs));
            assertTrue(app.server.requests.contains("POST /rest/customer/v2/token/authorization/0710000001"));
        }
    }

    /** J68: an eligible account shows the server's estimate; Enroll goes to the web sign-up. */
    @Test
    public void j68_averageMonthlyPaymentsEstimateAndEnroll() throws Exception {
        try (AppHarness app = new AppHarness()) {
            Activity drawer = openProfile(app);
            drawer.findViewById(R.id.average_monthly_payments_section).performClick();
            Activity amp = app.afterAction(drawer);
            assertEquals(AverageMonthlyPaymentsActivityQtn.class, amp.getClass());
            String screen = AppHarness.texts(amp);
            assertTrue(screen, screen.contains("118.50"));
            amp.findViewById(R.id.enrollButton).performClick();
            assertEquals(app.context.getString(R.string.amp_sso_url_aepohio), openedPage(app, amp));
        }
    }

    /** J69: Delete online account opens the company's deletion page for the signed-in account. */
    @Test
    public void j69_deleteOnlineAccountOpensWebPage() throws Exception {
        try (AppHarness app = new AppHarness()) {
            Activity drawer = openProfile(app);
            drawer.findViewById(R.id.delete_online_account_button).performClick();
            assertEquals(app.context.getString(R.string.delete_online_account_url_aepohio), openedPage(app, drawer));
        }
    }
}
