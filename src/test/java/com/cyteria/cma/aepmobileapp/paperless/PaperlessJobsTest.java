/*
 * Tests enrolling in and leaving paperless billing by driving the app's screens and then checking
 * the stub server's request log. Both tests start from paperlessSettings, which signs in a seed
 * user and opens the paperless screen from the profile drawer item. The two accounts differ: one
 * gets paper bills and is enrolled, the other is already enrolled and must confirm in a dialog.
 */
package com.cyteria.cma.aepmobileapp.paperless;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;


import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.testing.AppHarness;
import com.cyteria.cma.aepmobileapp.testing.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

@RunWith(AppTestRunner.class)
public class PaperlessJobsTest {

    /** Settings › Paperless billing for a seed user. */
    static Activity paperlessSettings(AppHarness app, String user, String password) {
        Activity home = app.logIn(user, password);
        AppHarness.openDrawerItem(home, R.id.nav_profile);
        home.findViewById(R.id.paperless_billing_button).performClick();
        return app.afterAction(home);
    }

    /** J39: a paper-bill account accepts the terms and is enrolled on the server. */
    @Test
    public void j39_enrollInPaperless() throws Exception {
        try (AppHarness app = new AppHarness()) {
            Activity screen = paperlessSettings(app, "mquintrell", "Sunrise#2024");
            screen.findViewById(R.id.btn_positive).performClick();
            // Lets queued work finish so the enroll request is in the log before it is read.
            AppHarness.settle();
            assertTrue(app.server.requests.contains("POST /cxi/v1/user/account/ebill/enroll/0710000001"));
        }
    }

    /** J40: an enrolled account confirms in the dialog and is unenrolled on the server. */
    @Test
    public void j40_unenrollFromPaperless() throws Exception {
        try (AppHarness app = new AppHarness()) {
            Activity screen = paperlessSettings(app, "tbellweather", "Harbor#2024");
            // For an enrolled account this tap opens a confirmation dialog instead of sending a
            // request.
            screen.findViewById(R.id.btn_positive).performClick();
            AppHarness.settle();
            Dialog dialog = ShadowDialog.getLatestDialog();
            View root = dialog.getWindow().getDecorView();
            // The label is searched in the dialog's own view tree, not the activity's.
            AppHarness.withText(root, screen.getString(R.string.cancel_paperless)).performClick();
            AppHarness.settle();
            // A prefix match, so anything after the account number in the request line still
            // passes.
            assertTrue(app.server.requests.stream().anyMatch(r -> r.startsWith("POST /cxi/v1/user/account/ebill/unenroll/0710000003")));
        }
    }
}
