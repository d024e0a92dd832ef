package com.cyteria.cma.aepmobileapp.forceupdatechecker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.testing.AppHarness;
import com.cyteria.cma.aepmobileapp.testing.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

@RunWith(AppTestRunner.class)
public class UpdateJobsTest {

    /** The versions the (absent) remote config server would hand out, as activated values, then the launch. */
    private static Activity launchWithVersions(AppHarness app, String required, String optional) throws Exception {
        AppHarness.activateRemoteConfig(Map.of("required_app_version", required, "optional_app_version", optional));
        return app.launch();
    }

    /** J74: below the required version the login screen shows the update dialog, whose button opens the web login. */
    @Test
    public void j74_requiredUpdateOpensWebLogin() throws Exception {
        try (AppHarness app = new AppHarness()) {
            Activity login = launchWithVersions(app, "2.0", "");
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(AppHarness.texts(dialog.getWindow().getDecorView()).contains(login.getString(R.string.csSignUpNewUtility)));
            AppHarness.withText(dialog.getWindow().getDecorView(), login.getString(R.string.lblAutoUpdateOK)).performClick();
            Intent browser = app.nextStarted(login);
            assertEquals(Intent.ACTION_VIEW, browser.getAction());
            assertTrue(browser.getDataString(), browser.getDataString().startsWith(login.getString(R.string.weblogin_url)));
        }
    }

    /** J74: below only the optional version, the update is offered with a way to cancel; both buttons read clearly. */
    @Test
    public void j74_optionalUpdateCanBeCancelled() throws Exception {
        try (AppHarness app = new AppHarness()) {
            Activity login = launchWithVersions(app, "", "2.0");
            Dialog dialog = ShadowDialog.getLatestDialog();
            for (String label : new String[] {login.getString(R.string.lblAutoUpdateOK), login.getString(R.string.cancel)}) {
                TextView button = (TextView) AppHarness.withText(dialog.getWindow().getDecorView(), label);
                assertTrue(label + " reads at " + AppHarness.contrast(button), AppHarness.contrast(button) >= 4.5);
            }
            AppHarness.withText(dialog.getWindow().getDecorView(), login.getString(R.string.cancel)).performClick();
            AppHarness.settle();
            assertFalse(dialog.isShowing());
            assertEquals(null, app.nextStarted(login));
        }
    }
}
