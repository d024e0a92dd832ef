package com.cyteria.cma.aepmobileapp.contactus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.feedback.FeedbackManager;
import com.cyteria.cma.aepmobileapp.testing.AppHarness;
import com.cyteria.cma.aepmobileapp.testing.AppTestRunner;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(AppTestRunner.class)
public class ContactUsJobsTest {

    private static Activity openContactUs(AppHarness app) {
        Activity drawer = app.logIn("mquintrell", "Sunrise#2024");
        ((NavigationView) drawer.findViewById(R.id.navigationView)).getMenu()
                .performIdentifierAction(R.id.nav_contact_us, 0);
        AppHarness.settle();
        return drawer;
    }

    /** J70: the customer-service number dials, and the website button opens the contact page signed on. */
    @Test
    public void j70_callAndVisitWebsite() throws Exception {
        try (AppHarness app = new AppHarness()) {
            Activity drawer = openContactUs(app);
            String hotline = app.context.getString(R.string.hazard_phone_number_aepohio);
            assertTrue(AppHarness.texts(drawer.findViewById(R.id.content_frame)).contains(hotline));
            ((View) drawer.findViewById(R.id.phone_number_text).getParent()).performClick();
            Intent dial = shadowOf(drawer).getNextStartedActivity();
            assertEquals(Intent.ACTION_DIAL, dial.getAction());
            assertEquals("tel:" + hotline, dial.getDataString());
            drawer.findViewById(R.id.contactus_opco_website_button).performClick();
            AppHarness.settle();
            Intent web = shadowOf(drawer).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, web.getAction());
            assertEquals(app.context.getString(R.string.contact_us_sso_url_aepohio), web.getData().getQueryParameter("destination"));
        }
    }

    /**
     * J71: the survey SDK can't start here (no survey server), so the feedback button stays hidden;
     * once the SDK has started, the button hands the give-feedback survey to it.
     */
    @Test
    public void j71_feedbackOfferedOnlyWhenSurveySdkStarted() throws Exception {
        try (AppHarness app = new AppHarness()) {
            Activity drawer = openContactUs(app);
            assertEquals(View.GONE, drawer.findViewById(R.id.contactus_feedback_container).getVisibility());
            FeedbackManager.sdkDidInitialize = true;
            try {
                ((NavigationView) drawer.findViewById(R.id.navigationView)).getMenu()
                        .performIdentifierAction(R.id.nav_account_summary, 0);
                AppHarness.settle();
                ((NavigationView) drawer.findViewById(R.id.navigationView)).getMenu()
                        .performIdentifierAction(R.id.nav_contact_us, 0);
                AppHarness.settle();
                View feedback = drawer.findViewById(R.id.contactus_feedback_button);
                assertTrue(feedback.isShown());
                feedback.performClick();
                AppHarness.settle();
                // the SDK stand-in can show no form; the loading indicator comes down again
                assertFalse(AppHarness.texts(drawer).contains(drawer.getString(R.string.feedback_sdk_launching)));
            } finally {
                FeedbackManager.sdkDidInitialize = false;
            }
        }
    }
}
