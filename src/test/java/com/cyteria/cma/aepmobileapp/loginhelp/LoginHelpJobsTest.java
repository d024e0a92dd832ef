/*
 * Drives the login-help flows through the real screens and checks both what the user sees and the
 * request log the stub server keeps in app.server.requests, where each entry is a "METHOD path"
 * string. Each test opens its own AppHarness and reaches the help activity through toLoginHelp. It
 * then clicks and types, calling AppHarness.settle after each click so the resulting work finishes
 * before any assertion. recoverUserId bundles the forgot-user-id path for two tests. The
 * screen-off test repeats those steps inline so it can put pauseAndResume between opening the form
 * and typing.
 */
package com.cyteria.cma.aepmobileapp.loginhelp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.testing.AppHarness;
import com.cyteria.cma.aepmobileapp.testing.AppTestRunner;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

@RunWith(AppTestRunner.class)
public class LoginHelpJobsTest {

    /** J15: a registered email gets its user id sent; the confirmation names that email. */
    @Test
    public void j15_recoverUserIdConfirmsEmail() throws Exception {
        // Try-with-resources closes the harness when the test ends, including when an assertion
        // throws.
        try (AppHarness app = new AppHarness()) {
            Activity help = recoverUserId(app, "marla.quintrell@example.com");
            // contains needs an exact string, so a different method or a path with a query string
            // would fail this check.
            assertTrue(app.server.requests.contains("POST /rest/customer/v2/user/userid/request"));
            // Finding the close button is this test's sign that the form moved on from the entry
            // step to its confirmation.
            assertNotNull(help.findViewById(R.id.close_button));
            assertTrue(AppHarness.texts(help).contains("marla.quintrell@example.com"));
        }
    }

    /** J15 with the screen turned off and on before Continue: the form still hears the server and confirms. */
    @Test
    public void j15_recoverUserIdAfterScreenOff() throws Exception {
        try (AppHarness app = new AppHarness()) {
            Activity help = toLoginHelp(app);
            help.findViewById(R.id.forgot_user_id_button).performClick();
            AppHarness.settle();
            // The pause and resume happen after the form is open but before it is used, so this
            // passes only if the form still receives the server's answer after that lifecycle
            // round trip.
            app.pauseAndResume();
            ((TextInputLayout) help.findViewById(R.id.email)).getEditText().setText("marla.quintrell@example.com");
            help.findViewById(R.id.continueButton).performClick();
            AppHarness.settle();
            assertNotNull(help.findViewById(R.id.close_button));
        }
    }

    /** J15: an email no user has is refused by the server; the app shows its dialog and stays on the form. */
    @Test
    public void j15_unknownEmailShowsDialog() throws Exception {
        try (AppHarness app = new AppHarness()) {
            Activity help = recoverUserId(app, "nobody@example.com");
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertNotNull(dialog);
            String words = AppHarness.texts(dialog.getWindow().getDecorView());
            // The full dialog text is the failure message, so a wording change shows up in the
            // report.
            assertTrue(words, words.contains("Something Went Wrong") && words.contains("couldn't find a user ID for that email"));
            // Continue still being found means the refused email left the entry form in place.
            assertNotNull(help.findViewById(R.id.continueButton));
        }
    }

    /** J16: a user id shows the server's masked email; continuing asks the server to send the reset link there. */
    @Test
    public void j16_resetPasswordSendsLinkToMaskedEmail() throws Exception {
        try (AppHarness app = new AppHarness()) {
            Activity help = toLoginHelp(app);
            help.findViewById(R.id.forgot_password_button).performClick();
            AppHarness.settle();
            ((TextInputLayout) help.findViewById(R.id.user_id)).getEditText().setText("mquintrell");
            // The user-id step's button is action_continue, while the next step's button is
            // continueButton; the two ids are not interchangeable.
            help.findViewById(R.id.action_continue).performClick();
            AppHarness.settle();
            // The masked address appears after the first step, before any reset request is sent.
            assertTrue(AppHarness.texts(help).contains("m****l@example.com"));
            help.findViewById(R.id.continueButton).performClick();
            AppHarness.settle();
            // Only the newest logged request is compared, so the PUT must be the last request
            // after the second Continue; any request logged later would fail this.
            assertEquals("PUT /rest/customer/v2/user/password/reset/request",
                    app.server.requests.get(app.server.requests.size() - 1));
            assertTrue(AppHarness.texts(help).contains("m****l@example.com"));
        }
    }

    /**
     * Precondition: the seed data decides the outcome, a known email leading to confirmation and
     * an unknown one to the error dialog. The activity is returned in either case so callers can
     * assert on it.
     */
    private static Activity recoverUserId(AppHarness app, String email) {
        Activity help = toLoginHelp(app);
        help.findViewById(R.id.forgot_user_id_button).performClick();
        AppHarness.settle();
        ((TextInputLayout) help.findViewById(R.id.email)).getEditText().setText(email);
        help.findViewById(R.id.continueButton).performClick();
        AppHarness.settle();
        return help;
    }

    /** From the launch, the legacy login's login-help link. */
    private static Activity toLoginHelp(AppHarness app) {
        Activity login = app.launch();
        login.findViewById(R.id.login_help_button).performClick();
        // afterAction hands back the activity that the click led to.
        Activity help = app.afterAction(login);
        // An exact class comparison, so a subclass or another login-help screen would fail here.
        assertEquals(LoginHelpActivityQtn.class, help.getClass());
        return help;
    }
}
