/*
 * Robolectric test of a web deep link to the outages page. The link is sent straight to the splash
 * activity, and with no session the app asks for sign-in. After a normal username and password
 * login, it must land on the drawer with the outages fragment in the content frame. This shows the
 * link's target survives the login step.
 */
package com.cyteria.cma.aepmobileapp.deeplinking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.drawer.DrawerActivityQtn;
import com.cyteria.cma.aepmobileapp.login.LoginActivityQtn;
import com.cyteria.cma.aepmobileapp.outages.OutagesFragment;
import com.cyteria.cma.aepmobileapp.splash.SplashActivityQtn;
import com.cyteria.cma.aepmobileapp.testing.AppHarness;
import com.cyteria.cma.aepmobileapp.testing.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(AppTestRunner.class)
public class DeeplinkJobsTest {

    /** J75: a web link to /outages opens the app, asks for sign-in, then lands on the outages screen. */
    @Test
    public void j75_outagesLinkLandsOnOutagesAfterLogin() throws Exception {
        try (AppHarness app = new AppHarness()) {
            // Only the /outages path matters here; the host is a placeholder.
            Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.example.com/outages"));
            // Naming the splash class makes the intent explicit, so no intent filter has to match
            // the URL.
            link.setClassName(app.context, SplashActivityQtn.class.getName());
            // follow starts the intent and returns the screen that ends up in front, here the
            // login screen.
            Activity login = app.follow(link);
            assertEquals(LoginActivityQtn.class, login.getClass());
            ((EditText) login.findViewById(R.id.login_username_edit_text)).setText("mquintrell");
            ((EditText) login.findViewById(R.id.login_password_edit_text)).setText("Sunrise#2024");
            login.findViewById(R.id.login_button).performClick();
            // The activity started by the login click must be the drawer.
            Activity landed = app.afterAction(login);
            assertEquals(DrawerActivityQtn.class, landed.getClass());
            // The content frame's fragment shows that the deep link's target was kept through the
            // login step.
            assertTrue(((FragmentActivity) landed).getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof OutagesFragment);
            assertTrue(AppHarness.texts(landed).contains(landed.getString(R.string.main_nav_outages)));
        }
    }
}
