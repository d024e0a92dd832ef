/*
 * Covers the account summary, switching accounts through the drawer, the security-code prompt for
 * a protected account, and the payment-assistance link. Besides the UI, the tests send requests to
 * the stub server directly in a separate session. Each server call signs in again with basic
 * credentials, takes the access token from the response, and sends the real request with that
 * bearer token. Tests use this to read expected values or to set the server's default account
 * before the app signs in. switchToOtherAccount and enterSecurityCode are public helpers that
 * BankAccountsJobsTest also uses.
 */
package com.cyteria.cma.aepmobileapp.myaccount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.drawer.DrawerActivityQtn;
import com.cyteria.cma.aepmobileapp.preferences.SecurePreferenceStore;
import com.cyteria.cma.aepmobileapp.testing.AppHarness;
import com.cyteria.cma.aepmobileapp.testing.AppTestRunner;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

@RunWith(AppTestRunner.class)
public class AccountJobsTest {

    /** What the stub server answers mquintrell for a path, read in a session of its own. */
    public static JsonObject server(AppHarness app, String path) throws Exception {
        // A GET with no body.
        return server(app, "GET", path, null);
    }

    /** Sends mquintrell's request (a JSON body, or none) to the stub server in a session of its own. */
    public static JsonObject server(AppHarness app, String method, String path, String body) throws Exception {
        // The base address comes from the app's secure preferences under ENVIRONMENT_URL, so these
        // calls reach the same stub server as the app.
        String api = new SecurePreferenceStore(app.context).getString("ENVIRONMENT_URL") + "/rest/customer/v2/";
        // Basic credentials are the Base64 of "user:password" in UTF-8.
        String basic = Base64.getEncoder().encodeToString("mquintrell:Sunrise#2024".getBytes(StandardCharsets.UTF_8));
        // Every call signs in afresh and uses the new token, so it never shares or alters the
        // app's own session token.
        String token = read(api + "user/login", "POST", "Basic " + basic, null)
                .getAsJsonObject("token").get("access_token").getAsString();
        return read(api + path, method, "Bearer " + token, body);
    }

    private static JsonObject read(String url, String method, String authorization, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setRequestMethod(method);
        // The credentials go in a custom header, not the standard Authorization header.
        c.setRequestProperty("AEP-Authorization", authorization);
        // A null body sends nothing. Otherwise, output is enabled and the content type is set
        // before the first write, since HttpURLConnection fixes its headers when the output stream
        // opens the connection.
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            c.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
        }
        // HttpURLConnection's getInputStream throws for an error status, so a refused request
        // fails the test. The reply must be a JSON object or getAsJsonObject throws.
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /** From the account summary, opens the drawer's account list and picks the other account. */
    public static Activity switchToOtherAccount(AppHarness app, Activity summary) {
        NavigationView nav = summary.findViewById(R.id.navigationView);
        AppHarness.openDrawer(summary);
        // Header view 0 opens the account list; header view 1 is then tapped to pick the other
        // account.
        AppHarness.tap(nav.getHeaderView(0));
        AppHarness.settle();
        AppHarness.tap(nav.getHeaderView(1));
        // The result is whatever activity the tap led to, which for the protected account is the
        // security-code prompt.
        return app.afterAction(summary);
    }

    /**
     * Types the code, submits it and returns the activity the submit led to, which is the switched
     * summary for a right code and the original one for a wrong code.
     */
    public static Activity enterSecurityCode(AppHarness app, Activity screen, String code) {
        ((EditText) screen.findViewById(R.id.security_code_input)).setText(code);
        AppHarness.tap(screen.findViewById(R.id.submit_button));
        return app.afterAction(screen);
    }

    /** J23: the account summary shows the balance, due date and address the server has. */
    @Test
    public void j23_accountSummaryShowsServerBalance() throws Exception {
        try (AppHarness app = new AppHarness()) {
            Activity summary = app.logIn("mquintrell", "Sunrise#2024");
            JsonObject account = server(app, "user/account/07100000011");
            String screen = AppHarness.texts(summary);
            // %.2f formats with the default locale, so a locale using a decimal comma would print
            // a different string than the screen and fail this check.
            assertTrue(screen, screen.contains(String.format("%.2f", account.get("balanceAmount").getAsDouble())));
            String due = account.get("balanceDueDate").getAsString(); // yyyy-MM-dd...
            // Rebuilds the on-screen date as M/D/YYYY from the first ten characters. parseInt
            // drops a leading zero from month and day, and the year is kept as four characters.
            String shown = Integer.parseInt(due.substring(5, 7)) + "/" + Integer.parseInt(due.substring(8, 10)) + "/" + due.substring(0, 4);
            assertTrue(screen, screen.contains(shown));
            assertTrue(screen, screen.contains("418 LARKSPUR AVE"));
            assertTrue(screen, screen.contains("View billing details") && screen.contains("Make a Payment") && !screen.contains("Retry"));
        }
    }

    /** J24: picking the other account in the drawer (with its code) reloads the summary for it. */
    @Test
    public void j24_switchAccountShowsTheOtherAccount() throws Exception {
        try (AppHarness app = new AppHarness()) {
            Activity summary = app.logIn("mquintrell", "Sunrise#2024");
            Activity switched = enterSecurityCode(app, switchToOtherAccount(app, summary), "4321");
            assertEquals(DrawerActivityQtn.class, switched.getClass());
            // A right code opens a new drawer activity instead of updating the old one.
            assertTrue(switched != summary);
            String screen = AppHarness.texts(switched);
            assertTrue(screen, screen.contains("77 QUARRY RIDGE RD"));
            assertTrue(screen, screen.contains("$42.18"));
            assertFalse(screen, screen.contains("418 LARKSPUR AVE"));
        }
    }

    /** J25: the protected account asks for its code; a wrong code is refused and asked again. */
    @Test
    public void j25_wrongSecurityCodeIsAskedAgain() throws Exception {
        try (AppHarness app = new AppHarness()) {
            Activity summary = app.logIn("mquintrell", "Sunrise#2024");
            Activity asked = switchToOtherAccount(app, summary);
            assertNotNull(asked.findViewById(R.id.security_code_input));
            Activity after = enterSecurityCode(app, asked, "1111");
            // A wrong code returns to the very same summary activity, which asks for the code
            // again and still shows the first account.
            assertTrue(app.server.requests.toString(), after == summary);
            assertNotNull(after.findViewById(R.id.security_code_input));
            assertTrue(AppHarness.texts(after).contains("418 LARKSPUR AVE"));
        }
    }

    /** J25: signing in to a protected default account asks for its code once; the right code opens its summary. */
    @Test
    public void j25_securityCodeAtSignInOpensAccount() throws Exception {
        try (AppHarness app = new AppHarness()) {
            // the protected account made the default, as Manage electric accounts does (J47)
            server(app, "POST", "user/defaultaccount", "{\"accountNumber\":\"07100000022\"}");
            Activity asked = app.logIn("mquintrell", "Sunrise#2024");
            // isShown requires the input to be visible, not just present in the layout.
            assertTrue(asked.findViewById(R.id.security_code_input).isShown());
            Activity summary = enterSecurityCode(app, asked, "4321");
            // Null means the code input is gone from the view tree after the right code.
            assertNull(summary.findViewById(R.id.security_code_input));
            String screen = AppHarness.texts(summary);
            assertTrue(screen, screen.contains("77 QUARRY RIDGE RD"));
            assertTrue(screen, screen.contains("$42.18"));
        }
    }

    /** J25: cancelling the code prompt keeps the current account. */
    @Test
    public void j25_cancelSecurityCodeKeepsAccount() throws Exception {
        try (AppHarness app = new AppHarness()) {
            Activity summary = app.logIn("mquintrell", "Sunrise#2024");
            Activity asked = switchToOtherAccount(app, summary);
            // The prompt's action button cancels it.
            asked.findViewById(R.id.action_button).performClick();
            Activity after = app.afterAction(asked);
            // Cancelling returns to the same summary, without the prompt and still on the first
            // account.
            assertTrue(after == summary);
            assertNull(after.findViewById(R.id.security_code_input));
            assertTrue(AppHarness.texts(after).contains("418 LARKSPUR AVE"));
        }
    }

    /** J27: the disconnect notice shows the server's past-due amount; its assistance link leaves for the web. */
    @Test
    public void j27_paymentAssistanceLinkOpensAssistanceSite() throws Exception {
        try (AppHarness app = new AppHarness()) {
            Activity summary = app.logIn("mquintrell", "Sunrise#2024");
            Activity other = enterSecurityCode(app, switchToOtherAccount(app, summary), "4321");
            // Only the disconnect notice's own layout is searched for the amount.
            assertTrue(AppHarness.texts(other.findViewById(R.id.disconnect_notice_layout)).contains("$42.18"));
            AppHarness.tap(other.findViewById(R.id.payment_assistance_link));
            AppHarness.settle();
            // nextStarted reads the intent that the activity started without running it, so the
            // test sees the outgoing web link itself.
            Intent web = app.nextStarted(other);
            assertEquals(Intent.ACTION_VIEW, web.getAction());
            // The link must be exactly the URL held in the string resource.
            assertEquals(other.getString(R.string.disconnect_assitance_url_aepohio), web.getDataString());
        }
    }
}
