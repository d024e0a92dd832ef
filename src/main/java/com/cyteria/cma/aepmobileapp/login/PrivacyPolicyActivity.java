/*
 * Web screen whose page address is the privacy URL from the inherited opco field.
 */
package com.cyteria.cma.aepmobileapp.login;

import com.cyteria.cma.aepmobileapp.activity.WebMessageActivityDelegate;

public class PrivacyPolicyActivity extends WebMessageActivityDelegate {
    @Override
    protected String getUrl() {
        return opco.getPrivacyUrl();
    }
}
