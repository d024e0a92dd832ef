/*
 * Supplies the delegate for a WebMessageActivity: each createDelegate call builds a new
 * PaperlessTermsActivity and returns it as the WebMessageActivityDelegate the inherited activity
 * asks for.
 */
package com.cyteria.cma.aepmobileapp.tnc;

import com.cyteria.cma.aepmobileapp.activity.WebMessageActivityDelegate;
import com.cyteria.cma.aepmobileapp.activity.WebMessageActivity;

import jalnetia.PaperlessTermsActivity;

public class PaperlessTermsAndConditionsActivityQtn extends WebMessageActivity {

    @Override
    public WebMessageActivityDelegate createDelegate() {
        PaperlessTermsActivity delegate = new PaperlessTermsActivity();

        return delegate;
    }
}
