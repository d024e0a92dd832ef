/*
 * Drives the signed-in profile screens end to end under Robolectric through AppHarness, each test
 * in its own harness closed by try-with-resources. The legacy-login tests start from openProfile
 * and check either the visible view texts or the VIEW intent the app fires, whose destination
 * query parameter openedPage reads back. The password tests first switch Okta sign-in on, sign in
 * with Remember me and relaunch, then work the Compose screen through ComposeScreen. Where
 * ComposeScreen has no call for a step, fieldAction and enabled do it by walking the semantics
 * nodes that nodes gathers from the window.
 */
package com.cyteria.cma.aepmobileapp.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.text.AnnotatedString;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.drawer.DrawerActivityQtn;
import com.cyteria.cma.aepmobileapp.okta.ComposeScreen;
import com.cyteria.cma.aepmobileapp.settings.accountpreferences.AccountPreferencesActivityQtn;
import com.cyteria.cma.aepmobileapp.settings.averagemonthlypayments.AverageMonthlyPaymentsActivityQtn;
import com.cyteria.cma.aepmobileapp.testing.AppHarness;
import com.cyteria.cma.aepmobileapp.testing.AppTestRunner;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(AppTestRunner.class)
public class SettingsJobsTest {

    /** Signs in as the first seed user and opens Drawer › Profile; returns the drawer screen. */
    private static Activity openProfile(AppHarness app) {
        // logIn launches the app, fills the legacy login form, taps the button and follows
        // whatever screens that starts; the screen it returns is the one the menu is then worked
        // on.
        Activity drawer = app.logIn("mquintrell", "Sunrise#2024");
        // The menu item's action is performed directly and settled, so the profile fills
        // content_frame without the drawer having to slide open.
        AppHarness.openDrawerItem(drawer, R.id.nav_profile);
        return drawer;
    }

    /** The web page the app opened (signed on) from a screen after a tap. */
    private static String openedPage(AppHarness app, Activity screen) {
        // Settling first lets the tap's background token call and its posted result finish; read
        // earlier, getNextStartedActivity can still be null and web.getAction() would then throw a
        // NullPointerException.
        AppHarness.settle();
        // getNextStartedActivity takes the intent off the shadow's queue, so a second call on the
        // same screen returns the next one started, not this one again.
        Intent web = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        // Only the destination parameter is returned, so tests compare the target page with a
        // string resource rather than with the whole sign-on URL.
        return web.getData().getQueryParameter("destination");
    }

    /** J64: the profile shows the signed-in customer, the settings sections and the app version. */
    @Test
    public void j64_profileShowsCustomerAndSections() throws Exception {
        // Closing the harness stops the stub server and clears the remote config values and
        // listeners, which would otherwise carry into the next test.
        try (AppHarness app = new AppHarness()) {
            Activity drawer = openProfile(app);
            // texts lists only visible views, one text a line; passing the whole text as the
            // assertion message shows what the screen held when a check fails.
            String screen = AppHarness.texts(drawer.findViewById(R.id.content_frame));
            assertTrue(screen, screen.contains("Marla Quintrell"));
            assertTrue(screen, screen.contains("071-000-000-1-1"));
            // The expected line comes from the same format resource the screen uses, so only the
            // argument must match.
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
            // afterAction returns drawer itself when the click started nothing, and the class
            // check below then fails.
            Activity prefs = app.afterAction(drawer);
            assertEquals(AccountPreferencesActivityQtn.class, prefs.getClass());
            String screen = AppHarness.texts(prefs);
            assertTrue(screen, screen.contains("COLUMBUS, OH 43215"));
            assertTrue(screen, screen.contains("(614) 555-0142"));
            assertTrue(screen, screen.contains("marla.quintrell@example.com"));
            prefs.findViewById(R.id.managePreferencesButton).performClick();
            assertEquals(app.context.getString(R.string.manage_preferences_sso_url_aepohio), openedPage(app, prefs));
            // server.requests holds entries of the form "METHOD path". This is checked after
            // openedPage has settled, so the token request the manage tap makes has been logged by
            // then.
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
            // Delete is on the profile inside the drawer activity, so the started intent is read
            // from drawer.
            assertEquals(app.context.getString(R.string.delete_online_account_url_aepohio), openedPage(app, drawer));
        }
    }

    /** Turns Okta sign-in on, signs in remembered and relaunches: the temporary dashboard; opens its Change Password. */
    private static Activity openChangePassword(AppHarness app, String userId, String password) {
        Activity login = app.launch();
        // The feature-toggles link sits on the legacy login that the first launch reaches, before
        // the Okta flag is on.
        login.findViewById(R.id.qtn_login_feature_toggles_link).performClick();
        Activity flags = app.afterAction(login);
        new ComposeScreen(flags).clickNextTo(flags.getString(R.string.okta_login_label));
        // A second launch is needed for the splash to route by the flag just changed, here to the
        // Okta sign-in.
        Activity okta = app.launch();
        ComposeScreen screen = new ComposeScreen(okta);
        // Remember me is ticked before signing in so that the third launch below lands on the
        // dashboard instead of the sign-in form.
        screen.clickNextTo(okta.getString(R.string.remember_me));
        signIn(screen, okta, userId, password);
        // The result is dropped: afterAction only lets the sign-in calls finish before the
        // relaunch.
        app.afterAction(okta);
        Activity dashboard = app.launch();
        screen = new ComposeScreen(dashboard);
        screen.click("MenuButton");
        screen.click(dashboard.getString(R.string.change_account_password));
        // The same dashboard activity now shows the change-password form, so callers keep working
        // on it.
        return dashboard;
    }

    private static void signIn(ComposeScreen screen, Activity okta, String userId, String password) {
        // The sign-in form has two steps: after Sign in the password page's field is again index
        // 0.
        screen.type(0, userId);
        screen.click(okta.getString(R.string.sign_in));
        screen.type(0, password);
        screen.click(okta.getString(R.string.submit));
    }

    /** J65: a new password set from the Okta dashboard is confirmed and then signs the user in. */
    @Test
    public void j65_changePasswordThenSignInWithIt() throws Exception {
        try (AppHarness app = new AppHarness()) {
            Activity okta = openChangePassword(app, "mquintrell", "Sunrise#2024");
            ComposeScreen screen = new ComposeScreen(okta);
            screen.type(0, "Lantern#2031");
            screen.type(1, "Lantern#2031");
            screen.click(okta.getString(R.string.action_button_save));
            // The form's prompt text is gone once Save has gone through.
            assertFalse(screen.texts(), screen.texts().contains(okta.getString(R.string.change_account_password_text)));

            ((ComponentActivity) okta).getOnBackPressedDispatcher().onBackPressed();
            AppHarness.settle();
            screen.click("MenuButton");
            screen.click("Log Out");
            signIn(screen, okta, "mquintrell", "Sunrise#2024");
            // The old password must now be refused on the same screen.
            assertTrue(screen.texts(), screen.texts().contains(okta.getString(R.string.password_incorrect_try_again)));
            // A new launch reaches the sign-in form again, and the new password must then land on
            // the drawer.
            Activity again = app.launch();
            signIn(new ComposeScreen(again), again, "mquintrell", "Lantern#2031");
            assertEquals(DrawerActivityQtn.class, app.afterAction(again).getClass());
        }
    }

    /** J65: a new password missing a capital letter, or a confirmation that differs from it, is flagged and keeps Save off. */
    @Test
    public void j65_weakOrMismatchedPasswordKeepsSaveOff() throws Exception {
        try (AppHarness app = new AppHarness()) {
            Activity okta = openChangePassword(app, "mquintrell", "Sunrise#2024");
            ComposeScreen screen = new ComposeScreen(okta);
            // Nothing has been typed yet, so no success message may show.
            assertFalse(screen.texts(), screen.texts().contains("has been changed"));
            // A tap into each field is acted out before typing, the way a user reaches it.
            fieldAction(okta, 0, SemanticsActions.INSTANCE.getRequestFocus());
            screen.type(0, "lantern#2031");
            fieldAction(okta, 1, SemanticsActions.INSTANCE.getRequestFocus());
            screen.type(1, "lantern#2031");
            // "lantern#2031" has no capital letter, so the uppercase rule message is expected.
            assertTrue(screen.texts(), screen.texts().contains(okta.getString(R.string.password_error_message_missing_uppercase)));
            assertFalse(enabled(okta, okta.getString(R.string.action_button_save)));
            screen.type(0, "Lantern#2031");
            fieldAction(okta, 1, SemanticsActions.INSTANCE.getRequestFocus());
            // The confirmation differs from "Lantern#2031" in its last two digits.
            screen.type(1, "Lantern#2013");
            // The keyboard's Done on the confirmation field comes before the mismatch message is
            // checked.
            fieldAction(okta, 1, SemanticsActions.INSTANCE.getOnImeAction());
            assertTrue(screen.texts(), screen.texts().contains(okta.getString(R.string.change_account_passwords_do_not_match)));
            assertFalse(enabled(okta, okta.getString(R.string.action_button_save)));
        }
    }

    /** Works the n-th text field (from 0) as a user does: a tap into it (RequestFocus), the keyboard's Done (OnImeAction). */
    private static void fieldAction(Activity screen, int field, SemanticsPropertyKey<AccessibilityAction<Function0<Boolean>>> action) {
        // i counts only text fields, the nodes that accept SetText. The post-increment compares
        // the count before this node: for field 1, the first field gives 0 == 1 and i becomes 1,
        // the second gives 1 == 1.
        int i = 0;
        for (SemanticsNode node : nodes(screen.getWindow().getDecorView(), new ArrayList<>())) {
            if (node.getConfig().contains(SemanticsActions.INSTANCE.getSetText()) && i++ == field) {
                // The action's lambda runs directly; its Boolean result is ignored.
                node.getConfig().get(action).getAction().invoke();
                // Settling lets recomposition and focus changes run before the next typing or
                // check.
                AppHarness.settle();
                return;
            }
        }
        // Reached when the window holds fewer than field + 1 text fields.
        throw new AssertionError("no text field " + field);
    }

    /** Whether the button that shows the text can be pressed. */
    private static boolean enabled(Activity screen, String text) {
        for (SemanticsNode node : nodes(screen.getWindow().getDecorView(), new ArrayList<>())) {
            SemanticsConfiguration c = node.getConfig();
            // Only clickable nodes that carry text count; a merged button node holds its label's
            // text.
            if (!c.contains(SemanticsActions.INSTANCE.getOnClick()) || !c.contains(SemanticsProperties.INSTANCE.getText())) continue;
            for (AnnotatedString t : c.get(SemanticsProperties.INSTANCE.getText())) {
                // Comparing without case also matches a label drawn in capitals. The first
                // matching node decides, and it is pressable unless it has the Disabled property.
                if (t.getText().equalsIgnoreCase(text)) return !c.contains(SemanticsProperties.INSTANCE.getDisabled());
            }
        }
        // No clickable node shows that text.
        throw new AssertionError("no button " + text);
    }

    /** The screen's Compose nodes, each merged with what it holds (a button with its label, a field with its text). */
    private static List<SemanticsNode> nodes(View view, List<SemanticsNode> out) {
        // A Compose root view hands over its whole semantics tree; it is also a ViewGroup, so the
        // loop below still walks the views it hosts.
        if (view instanceof RootForTest) collect(((RootForTest) view).getSemanticsOwner().getRootSemanticsNode(), out);
        // The instanceof check runs on every pass, so a plain view simply skips the loop.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            nodes(((ViewGroup) view).getChildAt(i), out);
        }
        // out is both filled and returned, so callers pass a fresh list.
        return out;
    }

    /**
     * Depth-first, each node before its children; this order is the one fieldAction counts text
     * fields in.
     */
    private static void collect(SemanticsNode node, List<SemanticsNode> out) {
        out.add(node);
        for (SemanticsNode child : node.getChildren()) collect(child, out);
    }
}
