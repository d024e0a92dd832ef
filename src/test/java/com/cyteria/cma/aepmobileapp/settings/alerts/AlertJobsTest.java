package com.cyteria.cma.aepmobileapp.settings.alerts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.testing.AppHarness;
import com.cyteria.cma.aepmobileapp.tnc.AlertsTermsAndConditionsActivityQtn;
import com.cyteria.cma.aepmobileapp.testing.AppTestRunner;
import com.cyteria.cma.aepmobileapp.bus.alerts.GetAlertsEvent;
import com.cyteria.cma.aepmobileapp.bus.alerts.GetAlertsResponseEvent;
import com.google.android.material.textfield.TextInputLayout;


import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

@RunWith(AppTestRunner.class)
public class AlertJobsTest {

    /** J60: Settings › Alert preferences asks before leaving, then opens the alerts page signed on with a server token. */
    @Test
    public void j60_alertPreferencesOpenWebPage() throws Exception {
        try (AppHarness app = new AppHarness()) {
            Activity drawer = app.logIn("mquintrell", "Sunrise#2024");
            View frame = AppHarness.openDrawerItem(drawer, R.id.nav_profile);
            frame.findViewById(R.id.settingsReportAnOutage).performClick();
            AppHarness.settle();
            View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            root.findViewById(R.id.informational_modal_positive_button).performClick();
            AppHarness.settle();
            Intent web = Shadows.shadowOf(drawer).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, web.getAction());
            assertEquals(drawer.getString(R.string.alerts_preferences_sso_url_aepohio), web.getData().getQueryParameter("destination"));
            assertTrue(app.server.requests.contains("POST /rest/customer/v2/token/authorization/0710000001"));
        }
    }

    /** Catches the alerts the app's alerts service loads from the server. */
    public static class AlertsCatcher {
        public GetAlertsResponseEvent alerts;

        @Subscribe
        public void onGetAlertsResponseEvent(GetAlertsResponseEvent event) {
            alerts = event;
        }
    }

    /**
     * The native alert preferences screen, which this version reaches from no menu: signed in, the app's
     * alerts service loads the server's alerts, and the screen starts from its manifest intent with them,
     * as the settings presenter would start it.
     */
    private static Activity openAlertPreferences(AppHarness app) {
        Activity drawer = app.logIn("mquintrell", "Sunrise#2024");
        AlertsCatcher catcher = new AlertsCatcher();
        EventBus.getDefault().register(catcher);
        EventBus.getDefault().post(new GetAlertsEvent());
        AppHarness.settle();
        EventBus.getDefault().unregister(catcher);
        return app.follow(new Intent(app.context, AlertPreferencesActivityQtn.class)
                .putExtra("ACTIVITY_PARAMETER_KEY", catcher.alerts));
    }

    /** J60: the native screen shows the alert contacts and subscriptions the server holds. */
    @Test
    public void j60_nativeAlertPreferencesShowServerAlerts() throws Exception {
        try (AppHarness app = new AppHarness()) {
            Activity screen = openAlertPreferences(app);
            assertTrue(app.server.requests.contains("GET /rest/customer/v2/user/account/0710000001/subscriptions/alerts"));
            assertEquals("marla.quintrell@example.com", ((TextView) screen.findViewById(R.id.notification_email_address)).getText().toString());
            assertEquals("(614) 555-0142", ((TextView) screen.findViewById(R.id.notification_phone_number)).getText().toString());
            assertEquals(2, ((ViewGroup) screen.findViewById(R.id.alert_container)).getChildCount());
        }
    }

    /** J61: the phone row of alert preferences edits the text-alert number on the server. */
    @Test
    public void j61_editAlertPhoneNumber() throws Exception {
        try (AppHarness app = new AppHarness()) {
            Activity screen = openAlertPreferences(app);
            screen.findViewById(R.id.alerts_preference_phone_number_layout).performClick();
            AppHarness.settle();
            View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            ((TextInputLayout) root.findViewById(R.id.inputEditTextWrapper)).getEditText().setText("6145550199");
            AppHarness.settle();
            root.findViewById(R.id.informational_modal_positive_button).performClick();
            AppHarness.settle();
            assertTrue(app.server.requests.contains("POST /rest/customer/v2/user/account/0710000001/subscriptions/alerts/contacts/phones"));
            assertEquals("(614) 555-0199", ((TextView) screen.findViewById(R.id.notification_phone_number)).getText().toString());
        }
    }

    /** J61: a phone number too short to text is caught in the dialog: its save button stays off. */
    @Test
    public void j61_shortPhoneNumberIsCaught() throws Exception {
        try (AppHarness app = new AppHarness()) {
            Activity screen = openAlertPreferences(app);
            screen.findViewById(R.id.alerts_preference_phone_number_layout).performClick();
            AppHarness.settle();
            View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            ((TextInputLayout) root.findViewById(R.id.inputEditTextWrapper)).getEditText().setText("61455");
            AppHarness.settle();
            assertFalse(root.findViewById(R.id.informational_modal_positive_button).isEnabled());
        }
    }

    /** J61: the phone turned while the phone dialog is open: the rebuilt dialog has no commands for its buttons, so it is closed. */
    @Test
    public void j61_rotateWithPhoneDialogOpen() throws Exception {
        try (AppHarness app = new AppHarness()) {
            Activity screen = openAlertPreferences(app);
            screen.findViewById(R.id.alerts_preference_phone_number_layout).performClick();
            AppHarness.settle();
            app.rotate();
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        }
    }

    /** J62: the terms link of alert preferences opens the alerts terms page, under a title that fits it. */
    @Test
    public void j62_alertsTerms() throws Exception {
        try (AppHarness app = new AppHarness()) {
            Activity screen = openAlertPreferences(app);
            AppHarness.tap(screen.findViewById(R.id.terms));
            Activity terms = app.afterAction(screen);
            assertEquals(AlertsTermsAndConditionsActivityQtn.class, terms.getClass());
            assertEquals(terms.getString(R.string.screen_title_terms_and_policies), String.valueOf(((Toolbar) terms.findViewById(R.id.toolbar)).getTitle()));
            WebView page = terms.findViewById(R.id.webview_webmessage);
            assertEquals(terms.getString(R.string.alerts_terms_and_conditions_url_aepohio), Shadows.shadowOf(page).getLastLoadedUrl());
        }
    }
}
