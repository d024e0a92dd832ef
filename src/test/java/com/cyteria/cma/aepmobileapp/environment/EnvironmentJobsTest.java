package com.cyteria.cma.aepmobileapp.environment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.preferences.SecurePreferenceStore;
import com.cyteria.cma.aepmobileapp.splash.SplashActivityQtn;
import com.cyteria.cma.aepmobileapp.testing.AppHarness;
import com.cyteria.cma.aepmobileapp.testing.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(AppTestRunner.class)
public class EnvironmentJobsTest {

    /** J72: the login screen's development link opens the picker; a saved server is kept and the app starts over. */
    @Test
    public void j72_pickedServerIsSavedAndAppRestarts() throws Exception {
        try (AppHarness app = new AppHarness()) {
            Activity login = app.launch();
            login.findViewById(R.id.environment_picker_link).performClick();
            Activity picker = app.afterAction(login);
            assertEquals(EnvironmentPickerActivityQtn.class, picker.getClass());
            LinearLayout fields = picker.findViewById(R.id.environment_fields);
            ((EditText) fields.getChildAt(0)).setText("http://127.0.0.1:9099");
            picker.findViewById(R.id.environment_save).performClick();
            Intent next = app.nextStarted(picker);
            assertEquals(SplashActivityQtn.class.getName(), next.getComponent().getClassName());
            assertEquals("http://127.0.0.1:9099", new SecurePreferenceStore(app.context).getString("ENVIRONMENT_URL"));
        }
    }

    /** J72: a server field left blank drops its override; the picker shows the build's own server again. */
    @Test
    public void j72_blankServerFallsBackToBuild() throws Exception {
        try (AppHarness app = new AppHarness()) {
            Activity login = app.launch();
            login.findViewById(R.id.environment_picker_link).performClick();
            Activity picker = app.afterAction(login);
            ((EditText) ((LinearLayout) picker.findViewById(R.id.environment_fields)).getChildAt(0)).setText("  ");
            picker.findViewById(R.id.environment_save).performClick();
            assertFalse(new SecurePreferenceStore(app.context).contains("ENVIRONMENT_URL"));
        }
    }
}
