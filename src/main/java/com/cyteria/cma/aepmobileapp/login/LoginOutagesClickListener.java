/*
 * Click handler on the login screen that records a report-outage analytics event tagged with the
 * login source, then opens the logged-out outages screen.
 */
package com.cyteria.cma.aepmobileapp.login;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.cyteria.cma.aepmobileapp.bus.analytics.ReportOutage;
import com.cyteria.cma.aepmobileapp.outages.loggedout.OutagesLoggedOutActivityQtn;
import com.cyteria.cma.aepmobileapp.utils.IntentFactory;

public class LoginOutagesClickListener implements View.OnClickListener {
    /**
     * Created for each listener instead of being passed in, so every listener builds its own
     * intents.
     */
    IntentFactory intentFactory = new IntentFactory();
    private Activity activity;
    private LoginPresenter presenter;

    public LoginOutagesClickListener(Activity activity, LoginPresenter presenter) {
        this.activity = activity;
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {
        // Tracking goes through the login presenter before the outages activity starts.
        presenter.trackEvent(new ReportOutage(null, "login"));
        Intent outagesIntent = intentFactory.createIntentForClass(activity, OutagesLoggedOutActivityQtn.class);
        activity.startActivity(outagesIntent);
    }
}
