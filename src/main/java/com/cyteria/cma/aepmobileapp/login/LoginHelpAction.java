/*
 * Command that, when invoked, records a login-help analytics event, empties the username and
 * password fields of the given activity, and starts the login help activity through the supplied
 * IntentFactory. The fields are cleared before the new screen starts, so the typed credentials are
 * gone when the user comes back to this activity.
 */
package com.cyteria.cma.aepmobileapp.login;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.annotation.IdRes;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.bus.analytics.LoginHelp;
import com.cyteria.cma.aepmobileapp.loginhelp.LoginHelpActivityQtn;
import com.cyteria.cma.aepmobileapp.presenter.AnalyticsPresenter;
import com.cyteria.cma.aepmobileapp.utils.IntentFactory;

import app.commands.Command;

/**
 * This is a helper class that will clear text fields and launch the login help activity.
 */
class LoginHelpAction implements Command {
    private final Activity activity;
    private final IntentFactory intentFactory;
    private final AnalyticsPresenter presenter;


    public LoginHelpAction(Activity activity, IntentFactory intentFactory,
                           AnalyticsPresenter presenter) {
        this.activity = activity;
        this.intentFactory = intentFactory;
        this.presenter = presenter;
    }

    /**
     * The id must resolve to a TextView in the activity's current layout; otherwise findViewById
     * returns null and setText throws.
     */
    private void clearTextView(@IdRes int id) {
        TextView view = (TextView)activity.findViewById(id);
        view.setText("");
    }

    public void launchLoginHelp() {
        // Clear out the username
        clearTextView(R.id.login_username_edit_text);
        // Clear out the password
        clearTextView(R.id.login_password_edit_text);

        // Launch the login help activity
        Intent loginHelpIntent = intentFactory.createIntentForClass(activity, LoginHelpActivityQtn.class);
        activity.startActivity(loginHelpIntent);
    }



    @Override
    public void invoke() {
        // The analytics event is posted before navigation starts, so it is already sent if
        // starting the activity fails.
        presenter.trackEvent(new LoginHelp(LoginHelp.Type.ALERT_RESET));
        launchLoginHelp();
    }
}
