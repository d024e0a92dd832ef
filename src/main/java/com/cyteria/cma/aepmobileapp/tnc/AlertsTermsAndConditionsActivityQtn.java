/*
 * Supplies the delegate for a WebMessageActivity: each createDelegate call builds a new
 * AlertsTermsActivity and returns it as the WebMessageActivityDelegate the inherited activity asks
 * for.
 */
package com.cyteria.cma.aepmobileapp.tnc;

import com.cyteria.cma.aepmobileapp.activity.WebMessageActivityDelegate;
import com.cyteria.cma.aepmobileapp.activity.WebMessageActivity;

import jalnetia.AlertsTermsActivity;

public class AlertsTermsAndConditionsActivityQtn extends WebMessageActivity {

    @Override
    public WebMessageActivityDelegate createDelegate() {
        AlertsTermsActivity delegate = new AlertsTermsActivity();

        return delegate;
    }
}
