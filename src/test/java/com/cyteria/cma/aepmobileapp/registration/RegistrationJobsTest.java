package com.cyteria.cma.aepmobileapp.registration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.login.LoginActivityQtn;
import com.cyteria.cma.aepmobileapp.testing.AppHarness;
import com.cyteria.cma.aepmobileapp.testing.AppTestRunner;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;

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
            ((ViewPager) reg.findViewById(R.id.findAccountViewPager)).setCurrentItem(1);
            AppHarness.settle();
            ((TextInputLayout) reg.findViewById(R.id.phone_input)).getEditText().setText("614-555-0104");
            reg.findViewById(R.id.continue_btn).performClick();
            AppHarness.settle();
            ((ViewGroup) reg.findViewById(R.id.fragment_account_layout)).getChildAt(0).performClick();
            AppHarness.settle();
            ((EditText) reg.findViewById(R.id.ssn_id)).setText("7755");
            reg.findViewById(R.id.button_continue_authentication_android).performClick();
            AppHarness.settle();
            ((TextInputLayout) reg.findViewById(R.id.createUserIdLayout)).getEditText().setText("nashgrove");
            ((TextInputLayout) reg.findViewById(R.id.createPasswordLayout)).getEditText().setText("Ember#2024x");
            ((TextInputLayout) reg.findViewById(R.id.createUserConfirmPwLayout)).getEditText().setText("Ember#2024x");
            reg.findViewById(R.id.btnSubmit).performClick();
            AppHarness.settle();
            assertTrue(AppHarness.texts(reg).contains(reg.getString(R.string.registration_confirmation_email_message)));

            // the sign-in is accepted and the app loads the new user's account (which then asks its security code, J25)
            app.logIn("nashgrove", "Ember#2024x");
            int login = app.server.requests.indexOf("POST /rest/customer/v2/user/login");
            assertTrue(app.server.requests.subList(login, app.server.requests.size())
                    .contains("GET /rest/customer/v2/user/account/0710000006"));
        }
    }

    /**
     * From the launch, the registration screen (nothing in this version starts it, so through its
     * manifest intent), then the email step, to the find-account tabs.
     */
    public static Activity toFindAccount(AppHarness app) {
        launchToLogin(app);
        return enterEmail(app, app.follow(new Intent(app.context, RegistrationActivityQtn.class)));
    }

    /**
     * Launches the app up to the login screen; the splash waits for the remote-config answer, which
     * comes from a background thread and can take more than one settle on a busy machine.
     */
    public static void launchToLogin(AppHarness app) {
        Activity screen = app.launch();
        for (int i = 0; i < 20 && !(screen instanceof LoginActivityQtn); i++) screen = app.afterAction(screen);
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
