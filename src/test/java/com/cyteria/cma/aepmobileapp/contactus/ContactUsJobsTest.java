/*
 * Robolectric tests of the Contact us screen reached from the drawer. openContactUs logs in and
 * opens the drawer item, and the screen then lives in the drawer activity's content frame. Intents
 * for dialling and browsing are read with getNextStartedActivity, which removes each intent as it
 * is read, so the checks follow the order of the clicks. A remote-config flag decides whether the
 * feedback section shows; when it is on, the survey answer is checked in the log under the SDK's
 * tag.
 */
package com.cyteria.cma.aepmobileapp.contactus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.testing.AppHarness;
import com.cyteria.cma.aepmobileapp.testing.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.Map;

@RunWith(AppTestRunner.class)
public class ContactUsJobsTest {

    /**
     * Returns the drawer activity rather than a fragment; callers find Contact us views through
     * it.
     */
    private static Activity openContactUs(AppHarness app) {
        Activity drawer = app.logIn("mquintrell", "Sunrise#2024");
        AppHarness.openDrawerItem(drawer, R.id.nav_contact_us);
        return drawer;
    }

    /** J70: the customer-service number dials, and the website button opens the contact page signed on. */
    @Test
    public void j70_callAndVisitWebsite() throws Exception {
        try (AppHarness app = new AppHarness()) {
            Activity drawer = openContactUs(app);
            // The number shown on screen and the one dialled both come from this string resource.
            String hotline = app.context.getString(R.string.hazard_phone_number_aepohio);
            assertTrue(AppHarness.texts(drawer.findViewById(R.id.content_frame)).contains(hotline));
            ((View) drawer.findViewById(R.id.phone_number_text).getParent()).performClick();
            // The phone text's parent is clicked, so the whole row acts as the tap target; the
            // first queued intent must be the dial intent.
            Intent dial = shadowOf(drawer).getNextStartedActivity();
            assertEquals(Intent.ACTION_DIAL, dial.getAction());
            // The URI is built as "tel:" plus the resource text unchanged, so the assertion needs
            // that exact string.
            assertEquals("tel:" + hotline, dial.getDataString());
            drawer.findViewById(R.id.contactus_opco_website_button).performClick();
            AppHarness.settle();
            Intent web = shadowOf(drawer).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, web.getAction());
            // The website link carries the contact page as its destination query parameter, not as
            // its own path.
            assertEquals(app.context.getString(R.string.contact_us_sso_url_aepohio), web.getData().getQueryParameter("destination"));
        }
    }

    /**
     * J71: with the remote flag on, the survey SDK the app starts stays on, Contact us offers
     * feedback, and the button opens the SDK's form, which takes an answer; the answer goes with
     * the customer's alert settings that account preferences handed to the surveys.
     */
    @Test
    public void j71_feedbackFormOpensWhenSurveyFlagOn() throws Exception {
        try (AppHarness app = new AppHarness()) {
            // The flag is activated before login, so startup code sees it on and leaves the SDK
            // running.
            AppHarness.activateRemoteConfig(Map.of("zalbetia", "true"));
            Activity drawer = app.logIn("mquintrell", "Sunrise#2024");
            AppHarness.openDrawerItem(drawer, R.id.nav_profile);
            drawer.findViewById(R.id.accountPreferencesButtonBase).performClick();
            // back returns the drawer activity, so the variable is reassigned before Contact us is
            // opened again.
            drawer = app.back(app.afterAction(drawer));
            AppHarness.openDrawerItem(drawer, R.id.nav_contact_us);
            View feedback = drawer.findViewById(R.id.contactus_feedback_button);
            assertTrue(feedback.isShown());
            feedback.performClick();
            AppHarness.settle();
            Dialog form = ShadowDialog.getLatestDialog();
            assertTrue(form.isShowing());
            ((EditText) ((ViewGroup) form.findViewById(android.R.id.custom)).getChildAt(0)).setText("Easy to use");
            ((AlertDialog) form).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            AppHarness.settle();
            assertFalse(form.isShowing());
            List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("ZalbetiaDigitalSdk");
            // The newest entry under the tag holds the submitted answer, so only the last log line
            // is read.
            String answer = logs.get(logs.size() - 1).msg;
            // The answer must hold the typed text and an OUTAGE_EMAIL= entry from the alert
            // settings.
            assertTrue(answer, answer.contains("Easy to use") && answer.contains("OUTAGE_EMAIL="));
            assertFalse(AppHarness.texts(drawer).contains(drawer.getString(R.string.feedback_sdk_launching)));
        }
    }

    /** J71: with the flag off (the defaults), the splash stops the SDK and no feedback is offered. */
    @Test
    public void j71_noFeedbackWhenSurveyFlagOff() throws Exception {
        try (AppHarness app = new AppHarness()) {
            Activity drawer = openContactUs(app);
            // GONE, not just hidden: with the defaults the container takes no space at all.
            assertEquals(View.GONE, drawer.findViewById(R.id.contactus_feedback_container).getVisibility());
        }
    }
}
