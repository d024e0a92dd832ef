/*
 * A relative layout that shows the security code prompt for one SecurityCodeRequiredEvent. Its
 * constructor injects the impl and then binds it. The Factory builds one in code with no attribute
 * set.
 */
package com.cyteria.cma.aepmobileapp.view.securitycode;

import android.content.Context;
import android.util.AttributeSet;

import com.cyteria.cma.aepmobileapp.bus.security.SecurityCodeRequiredEvent;
import com.cyteria.cma.aepmobileapp.utils.CommonUtils;
import com.cyteria.cma.aepmobileapp.view.singleclickbutton.CmaRelativeLayout;

import javax.inject.Inject;

public class SecurityCodeView extends CmaRelativeLayout {

    @Inject SecurityCodeViewImpl impl;

    public SecurityCodeView(Context context, SecurityCodeRequiredEvent securityCodeRequiredEvent, AttributeSet attrs) {
        super(context, attrs);
        // Must come first, since impl stays null until injected and the next line uses it.
        CommonUtils.getAppComponent(this).inject(this);
        impl.bind(this, securityCodeRequiredEvent);
    }

    public static class Factory {
        public SecurityCodeView create(Context context, SecurityCodeRequiredEvent securityCodeRequiredEvent) {
            return new SecurityCodeView(context, securityCodeRequiredEvent, null);
        }
    }
}
