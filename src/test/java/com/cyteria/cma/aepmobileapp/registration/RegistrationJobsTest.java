package com.cyteria.cma.aepmobileapp.registration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.drawer.DrawerActivityQtn;
import com.cyteria.cma.aepmobileapp.findaccount.FindAccountJobsTest;
import com.cyteria.cma.aepmobileapp.okta.ComposeScreen;
import com.cyteria.cma.aepmobileapp.testing.AppHarness;
import com.cyteria.cma.aepmobileapp.testing.AppTestRunner;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(AppTestRunner.class)
public class RegistrationJobsTest {

    /** J12: Register on the legacy login screen hands the registration web page to the browser. */
    @Test
    public void j12_registerOpensRegistrationWebsite() throws Exception {
        try (AppHarness app = new AppHarness()) {
            Activity login = app.launch();
            login.findViewById(R.id.login_register_button).performClick();
            AppHarness.settle();
            Intent browser = app.nextStarted(login);
            assertNotNull(browser);
            assertEquals(Intent.ACTION_VIEW, browser.getAction());
            assertTrue(browser.getDataString(), browser.getDataString().endsWith("/register-url"));
        }
    }

    /**
     * J13: the native flow (email, find by phone, pick the account, SSN check, user id and password)
     * creates the online user, who can then sign in.
     */
    @Test
    public void j13_nativeRegistrationCreatesUserWhoCanSignIn() throws Exception {
        try (AppHarness app = new AppHarness()) {
            Activity reg = toFindAccount(app);
            FindAccountJobsTest.searchByPhone(reg, "614-555-0104");
            ((ViewGroup) reg.findViewById(R.id.fragment_account_layout)).getChildAt(0).performClick();
            AppHarness.settle();
            ((EditText) reg.findViewById(R.id.ssn_id)).setText("7755");
            reg.findViewById(R.id.button_continue_authentication_android).performClick();
            AppHarness.settle();
            ((TextInputLayout) reg.findViewById(R.id.createUserIdLayout)).getEditText().setText("nashgrove");
            View submit = reg.findViewById(R.id.btnSubmit);
            // a character no email address holds keeps Submit off
            ((TextInputLayout) reg.findViewById(R.id.createPasswordLayout)).getEditText().setText("Ember(2024x");
            ((TextInputLayout) reg.findViewById(R.id.createUserConfirmPwLayout)).getEditText().setText("Ember(2024x");
            assertFalse(submit.isEnabled());
            ((TextInputLayout) reg.findViewById(R.id.createPasswordLayout)).getEditText().setText("Ember#2024x");
            ((TextInputLayout) reg.findViewById(R.id.createUserConfirmPwLayout)).getEditText().setText("Ember#2024x");
            assertTrue(submit.isShown() && submit.isEnabled());
            submit.performClick();
            AppHarness.settle();
            assertTrue(AppHarness.texts(reg).contains(reg.getString(R.string.registration_confirmation_email_message)));

            // the new user signs in and lands on the new account's summary
            Activity summary = app.logIn("nashgrove", "Ember#2024x");
            assertEquals(DrawerActivityQtn.class, summary.getClass());
            assertTrue(AppHarness.texts(summary).contains("Nell Ashgrove"));
        }
    }

    /** J13: a phone number whose only account is commercial offers the registration website instead of the account. */
    @Test
    public void j13_commercialAccountOffersWebsite() throws Exception {
        try (AppHarness app = new AppHarness()) {
            Activity reg = toFindAccount(app);
            FindAccountJobsTest.searchByPhone(reg, "614-555-0119");
            assertNull(reg.findViewById(R.id.fragment_account_layout));
            View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            assertTrue(AppHarness.texts(dialog).contains(reg.getString(R.string.leaving_app_account_message)));
        }
    }

    /**
     * J14: Okta sign-in › Register now: a new email, find by phone, pick the account, SSN check,
     * the profile form, MFA skipped; the new user is signed in with the account, and can sign in again.
     */
    @Test
    public void j14_oktaRegistrationSignsNewUserIn() throws Exception {
        try (AppHarness app = new AppHarness()) {
            Activity okta = launchOkta(app);
            ComposeScreen screen = new ComposeScreen(okta);
            screen.click(okta.getString(R.string.register_now));
            screen.type(0, "nell.ashgrove@example.com");
            screen.click(okta.getString(R.string.continue_button));
            screen.type(0, "6145550104");
            screen.click(okta.getString(R.string.findaccount_btn_continue));
            screen.click("5* CINDER HILL RD");
            screen.type(0, "7755");
            screen.click(okta.getString(R.string.cma_auth_android_continue));
            String[] form = {"Nell", "Ashgrove", "nashgrove", "Ember#2024x", "Ember#2024x"};
            for (int i = 0; i < form.length; i++) screen.type(i, form[i]);
            screen.click(okta.getString(R.string.continue_button));
            screen.click(okta.getString(R.string.skip_for_now_btn));
            // signed in: the dashboard this version shows after sign-up lists the new account
            assertTrue(screen.texts(), screen.texts().contains("accountNumber: 0710000006"));

            // a later sign-in takes the new user id and password (on to setting up a second factor)
            ComposeScreen again = new ComposeScreen(app.launch());
            again.type(0, "nashgrove");
            again.click(okta.getString(R.string.sign_in));
            again.type(0, "Ember#2024x");
            again.click(okta.getString(R.string.submit));
            assertTrue(again.texts(), again.texts().contains(okta.getString(R.string.email_button)));
        }
    }

    /** J14: a malformed email on the registration's first step keeps Continue off; an email that already has a user is told so. */
    @Test
    public void j14_malformedEmailKeepsContinueOff() throws Exception {
        try (AppHarness app = new AppHarness()) {
            Activity okta = launchOkta(app);
            ComposeScreen screen = new ComposeScreen(okta);
            screen.click(okta.getString(R.string.register_now));
            screen.type(0, "nell.ashgrove@example");
            assertFalse(enabled(okta, okta.getString(R.string.continue_button)));
            screen.type(0, "marla.quintrell@example.com");
            assertTrue(enabled(okta, okta.getString(R.string.continue_button)));
            screen.click(okta.getString(R.string.continue_button));
            assertTrue(screen.texts(), screen.texts().contains("already has an account") && !screen.texts().contains("couldn't find"));
        }
    }

    /** Turns on Okta sign-in on the feature-flags screen, then launches the app: the Okta sign-in. */
    private static Activity launchOkta(AppHarness app) {
        Activity login = app.launch();
        login.findViewById(R.id.qtn_login_feature_toggles_link).performClick();
        Activity flags = app.afterAction(login);
        new ComposeScreen(flags).clickNextTo(flags.getString(R.string.okta_login_label));
        return app.launch();
    }

    /** Whether the Compose node that shows the text (or holds one that does) is enabled. */
    private static boolean enabled(Activity activity, String text) {
        List<SemanticsNode> nodes = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), nodes);
        for (SemanticsNode node : nodes) {
            if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick()) && shows(node, text)) {
                return !node.getConfig().contains(SemanticsProperties.INSTANCE.getDisabled());
            }
        }
        throw new AssertionError("nothing clickable shows " + text);
    }

    private static void collect(View view, List<SemanticsNode> out) {
        if (view instanceof RootForTest) addAll(((RootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
    }

    private static void addAll(SemanticsNode node, List<SemanticsNode> out) {
        out.add(node);
        for (SemanticsNode child : node.getChildren()) addAll(child, out);
    }

    private static boolean shows(SemanticsNode node, String text) {
        SemanticsConfiguration c = node.getConfig();
        if (c.contains(SemanticsProperties.INSTANCE.getText())) {
            for (AnnotatedString t : c.get(SemanticsProperties.INSTANCE.getText())) if (t.getText().equalsIgnoreCase(text)) return true;
        }
        for (SemanticsNode child : node.getChildren()) if (shows(child, text)) return true;
        return false;
    }

    /**
     * From the launch, the registration screen (nothing in this version starts it, so through its
     * manifest intent), then the email step, to the find-account tabs.
     */
    public static Activity toFindAccount(AppHarness app) {
        app.launch();
        return enterEmail(app, app.follow(new Intent(app.context, RegistrationActivityQtn.class)));
    }

    /** On the registration screen, enters a new email address and continues to the find-account tabs. */
    public static Activity enterEmail(AppHarness app, Activity reg) {
        ((TextInputLayout) reg.findViewById(R.id.registration_email)).getEditText().setText("nell.ashgrove@example.com");
        reg.findViewById(R.id.continue_button).performClick();
        // the email check answers from a background thread; on a busy machine it can take more than one settle
        for (int i = 0; i < 5 && reg.findViewById(R.id.findAccountViewPager) == null; i++) AppHarness.settle();
        return reg;
    }
}
