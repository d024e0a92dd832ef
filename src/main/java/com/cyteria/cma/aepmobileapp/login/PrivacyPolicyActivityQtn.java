/*
 * Web message activity whose screen behaviour comes from a new PrivacyPolicyActivity delegate
 * returned by createDelegate.
 */
package com.cyteria.cma.aepmobileapp.login;

import com.cyteria.cma.aepmobileapp.activity.WebMessageActivity;
import com.cyteria.cma.aepmobileapp.activity.WebMessageActivityDelegate;

public class PrivacyPolicyActivityQtn extends WebMessageActivity {

    @Override
    public WebMessageActivityDelegate createDelegate() {
        return new PrivacyPolicyActivity();
    }
}
