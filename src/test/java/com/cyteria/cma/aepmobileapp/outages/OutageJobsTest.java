/*
 * Robolectric tests of the outage features: the drawer's Outages screen, the dashboard outage
 * banner and the multi-step report flow, for both signed-in and signed-out users. Each test builds
 * a fresh harness with a fake server whose request log proves a call was made. Screens are driven
 * with performClick or direct widget setters, each followed by settle so that queued main-thread
 * work runs before the next check. The report tests share openReportFlow, which brings the flow's
 * first screen to the front, and describeAndSubmit, which fills the contact, describe and comments
 * steps in the order the flow shows them.
 */
package com.cyteria.cma.aepmobileapp.outages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import android.widget.EditText;

import androidx.appcompat.widget.SwitchCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.myaccount.AccountJobsTest;
import com.cyteria.cma.aepmobileapp.service.OutageSituation;
import com.cyteria.cma.aepmobileapp.testing.AppHarness;
import com.cyteria.cma.aepmobileapp.testing.AppTestRunner;
import com.cyteria.cma.aepmobileapp.view.ValidatingEnumSpinner;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Shadows;
import org.robolectric.util.ReflectionHelpers;

@RunWith(AppTestRunner.class)
public class OutageJobsTest {

    /** J49: Drawer › Outages shows the premise's status from the server; a pull to refresh asks again. */
    @Test
    public void j49_outagesShowServerStatusAndRefresh() throws Exception {
        try (AppHarness app = new AppHarness()) {
            // This account has no outage at its premise, so the screen is expected to show the
            // no-outage message.
            Activity drawer = app.logIn("mquintrell", "Sunrise#2024");
            View frame = AppHarness.openDrawerItem(drawer, R.id.nav_outages);
            assertTrue(AppHarness.texts(frame).contains(drawer.getString(R.string.layout_no_outage)));
            // Each logged request is a method and path string, so contains proves at least one
            // status request was made while the screen loaded.
            assertTrue(app.server.requests.contains("GET /rest/customer/v2/outage"));

            // The log size is recorded before the refresh so the sublist check below counts only
            // requests made by the refresh, not those from the first load.
            int before = app.server.requests.size();
            // The listener is read from the layout's private mListener field and called directly,
            // which runs the same handler as a pull gesture without simulating touch.
            SwipeRefreshLayout refresh = frame.findViewById(R.id.outages_swipe_refresh_layout);
            ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(refresh, "mListener")).onRefresh();
            // Settling lets the refresh's request reach the fake server before the log is read.
            AppHarness.settle();
            assertTrue(app.server.requests.subList(before, app.server.requests.size()).contains("GET /rest/customer/v2/outage"));
        }
    }

    /** J49: the dashboard's outage banner (an account with an outage at its premise) opens the drawer's Outages screen. */
    @Test
    public void j49_dashboardBannerOpensOutages() throws Exception {
        try (AppHarness app = new AppHarness()) {
            Activity drawer = app.logIn("mquintrell", "Sunrise#2024");
            // Switching accounts requires that account's security code. The switched-to account
            // has an outage at its premise, which is what makes the banner appear.
            Activity summary = AccountJobsTest.enterSecurityCode(app, AccountJobsTest.switchToOtherAccount(app, drawer), "4321");
            AppHarness.tap(summary.findViewById(R.id.outage_alert_layout));
            // The check reads the drawer's content frame, because the banner tap is expected to
            // swap the Outages screen into that frame.
            String screen = AppHarness.texts(summary.findViewById(R.id.content_frame));
            assertTrue(screen, screen.contains(summary.getString(R.string.outages_active_announcement)));
            // isShown requires the report button and all of its ancestors to be visible, not just
            // the button itself.
            assertTrue(summary.findViewById(R.id.outage_report_outage_button).isShown());
        }
    }

    /** J49: a restored outage at the premise shows its restored panel, not the no-outage message. */
    @Test
    public void j49_restoredOutageShowsRestoredPanel() throws Exception {
        try (AppHarness app = new AppHarness()) {
            // This user's premise has a restored outage on the fake server.
            Activity drawer = app.logIn("tbellweather", "Harbor#2024");
            View frame = AppHarness.openDrawerItem(drawer, R.id.nav_outages);
            assertTrue(AppHarness.inWindow(frame.findViewById(R.id.restored_time)));
            String screen = AppHarness.texts(frame);
            assertTrue(screen, screen.contains("Storm damage"));
            // The restored panel must replace the no-outage message, not appear alongside it.
            assertFalse(screen, screen.contains(drawer.getString(R.string.layout_no_outage)));
        }
    }

    /** J50: a tap on the outage card opens the outage map in the browser. */
    @Test
    public void j50_outageCardOpensMap() throws Exception {
        try (AppHarness app = new AppHarness()) {
            Activity drawer = app.logIn("mquintrell", "Sunrise#2024");
            View frame = AppHarness.openDrawerItem(drawer, R.id.nav_outages);
            // With no current outage, the card to tap is the no-outage layout. Robolectric records
            // the intent it starts instead of opening a browser.
            frame.findViewById(R.id.no_current_outage_layout).performClick();
            Intent map = Shadows.shadowOf(drawer).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, map.getAction());
            // The expected address is this utility's map string resource, so the test follows any
            // change to that resource.
            assertEquals(drawer.getString(R.string.outage_map_url_aepohio), map.getDataString());
        }
    }

    /** Drawer › Outages › Report an outage: the report flow's first screen (the drawer pauses below it, as on a device). */
    private static Activity openReportFlow(AppHarness app) {
        Activity drawer = app.logIn("mquintrell", "Sunrise#2024");
        View frame = AppHarness.openDrawerItem(drawer, R.id.nav_outages);
        frame.findViewById(R.id.outage_report_outage_button).performClick();
        AppHarness.settle();
        // nextStarted returns the intent that the drawer started, and follow launches it so the
        // report flow runs as a real activity.
        Intent flow = app.nextStarted(drawer);
        return app.follow(flow);
    }

    /**
     * The view id must belong to a TextInputLayout that wraps an EditText; otherwise the cast or
     * the getEditText call fails.
     */
    private static void type(Activity screen, int layout, String text) {
        ((TextInputLayout) screen.findViewById(layout)).getEditText().setText(text);
    }

    /** Contact, describe and comments steps of the report flow, then the submit. */
    private static void describeAndSubmit(Activity flow) {
        type(flow, R.id.contact_name, "Marla Quintrell");
        type(flow, R.id.phone_number_input_layout, "6145550142");
        // Saving the contact step moves the flow on to the describe step, where the spinner and
        // switch live.
        flow.findViewById(R.id.button_save).performClick();
        AppHarness.settle();
        ValidatingEnumSpinner<OutageSituation> spinner = flow.findViewById(R.id.outage_type_spinner);
        // The situation is set on the spinner directly instead of through its dropdown.
        spinner.setSelectedValue(OutageSituation.ALL_OUT, false);
        ((SwitchCompat) flow.findViewById(R.id.circuitBreakerConfirmation)).setChecked(true);
        // Settling after the breaker switch lets the continue button's enabled state update before
        // the button is clicked.
        AppHarness.settle();
        flow.findViewById(R.id.continue_button).performClick();
        AppHarness.settle();
        ((EditText) flow.findViewById(R.id.edit_comments)).setText("Whole house dark");
        // Comments are the last step, and submit sends the ticket request to the fake server.
        flow.findViewById(R.id.button_submit).performClick();
        AppHarness.settle();
    }

    /** J51: a signed-in user reports an outage at the premise on screen; the server opens a ticket. */
    @Test
    public void j51_loggedInUserReportsOutage() throws Exception {
        try (AppHarness app = new AppHarness()) {
            Activity flow = openReportFlow(app);
            // The outage option is chosen from the report types; the hazard and street-light tests
            // below pick other options.
            flow.findViewById(R.id.outageContainer).performClick();
            AppHarness.settle();
            // The signed-in account's premise address must be listed before the test moves on.
            assertTrue(AppHarness.texts(flow).contains("418 LARKSPUR AVE"));
            flow.findViewById(R.id.next_btn).performClick();
            AppHarness.settle();
            describeAndSubmit(flow);
            assertTrue(AppHarness.texts(flow).contains(flow.getString(R.string.thank_you_for_reporting)));
            // The thank-you text alone does not prove a ticket was sent, so the server log is
            // checked as well.
            assertTrue(app.server.requests.contains("POST /rest/customer/v2/outage/ticket"));
        }
    }

    /** J51: the describe step's continue stays off until the user says what happened. */
    @Test
    public void j51_situationLeftEmptyIsCaught() throws Exception {
        try (AppHarness app = new AppHarness()) {
            Activity flow = openReportFlow(app);
            flow.findViewById(R.id.outageContainer).performClick();
            AppHarness.settle();
            flow.findViewById(R.id.next_btn).performClick();
            AppHarness.settle();
            type(flow, R.id.contact_name, "Marla Quintrell");
            type(flow, R.id.phone_number_input_layout, "6145550142");
            flow.findViewById(R.id.button_save).performClick();
            AppHarness.settle();
            ((SwitchCompat) flow.findViewById(R.id.circuitBreakerConfirmation)).setChecked(true);
            AppHarness.settle();
            // With contact details saved and the breaker confirmed but no situation chosen,
            // continue is disabled. Choosing a situation enables it, which shows the situation is
            // the field that gates the button.
            assertFalse(flow.findViewById(R.id.continue_button).isEnabled());
            ValidatingEnumSpinner<OutageSituation> spinner = flow.findViewById(R.id.outage_type_spinner);
            spinner.setSelectedValue(OutageSituation.ALL_OUT, false);
            AppHarness.settle();
            assertTrue(flow.findViewById(R.id.continue_button).isEnabled());
        }
    }

    /** J52: from the login screen, without signing in: find the account by phone, pick it, report; the server opens a ticket. */
    @Test
    public void j52_loggedOutReportFindsAccountAndReports() throws Exception {
        try (AppHarness app = new AppHarness()) {
            Activity login = app.launch();
            login.findViewById(R.id.login_outages_button).performClick();
            // The outages button on the login screen starts the report flow without signing in,
            // and afterAction brings that activity to the front.
            Activity flow = app.afterAction(login);
            flow.findViewById(R.id.outageContainer).performClick();
            AppHarness.settle();
            ((androidx.viewpager.widget.ViewPager) flow.findViewById(R.id.findAccountViewPager)).setCurrentItem(1);
            AppHarness.settle();
            ((TextInputLayout) flow.findViewById(R.id.phone_input)).getEditText().setText("6145550104");
            flow.findViewById(R.id.continue_btn).performClick();
            AppHarness.settle();
            ((android.view.ViewGroup) flow.findViewById(R.id.fragment_account_layout)).getChildAt(0).performClick();
            AppHarness.settle();
            describeAndSubmit(flow);
            assertTrue(AppHarness.texts(flow).contains(flow.getString(R.string.thank_you_for_reporting)));
            assertTrue(app.server.requests.contains("POST /rest/customer/v2/outage/ticket"));
        }
    }

    /** J53: Report › Safety hazard shows the hazard screen; its call button dials the hazard line. */
    @Test
    public void j53_safetyHazardCallsHazardLine() throws Exception {
        try (AppHarness app = new AppHarness()) {
            Activity flow = openReportFlow(app);
            flow.findViewById(R.id.hazardContainer).performClick();
            AppHarness.settle();
            assertTrue(AppHarness.texts(flow).contains(flow.getString(R.string.layout_b_hazard_call)));
            // The hazard call button starts a dial intent, which Robolectric records instead of
            // placing a call.
            flow.findViewById(R.id.button_outage_call).performClick();
            AppHarness.settle();
            Intent dial = Shadows.shadowOf(flow).getNextStartedActivity();
            assertEquals(Intent.ACTION_DIAL, dial.getAction());
            // The number is compared with the part of the data URI that follows the scheme.
            assertEquals(flow.getString(R.string.hazard_phone_number_aepohio), dial.getData().getSchemeSpecificPart());
        }
    }

    /** J54: Report › Street light problem leaves the app for the utility's street-light page. */
    @Test
    public void j54_streetLightProblemOpensWebPage() throws Exception {
        try (AppHarness app = new AppHarness()) {
            Activity flow = openReportFlow(app);
            flow.findViewById(R.id.streetLightContainer).performClick();
            AppHarness.settle();
            // The street-light option leaves the app through a view intent, which is recorded
            // instead of opening a page.
            Intent web = Shadows.shadowOf(flow).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, web.getAction());
            assertEquals(flow.getString(R.string.outage_street_light_problem_url_aepohio), web.getDataString());
        }
    }
}
