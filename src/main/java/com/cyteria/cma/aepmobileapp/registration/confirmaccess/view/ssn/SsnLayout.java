/*
 * A linear layout that builds the SSN confirm-access form for a ConfirmAccessOption as soon as it
 * is constructed, passing the work to a new SsnImpl. The nested factory only wraps the
 * constructor.
 */
package com.cyteria.cma.aepmobileapp.registration.confirmaccess.view.ssn;

import android.content.Context;

import com.cyteria.cma.aepmobileapp.view.singleclickbutton.CmaLinearLayout;

import registration.confirmaccess.ConfirmAccessOption;

public class SsnLayout extends CmaLinearLayout {

    public static class SsnLayoutFactory {

        public SsnLayout create(final Context context, final ConfirmAccessOption option) {
            return new SsnLayout(context, option);
        }
    }

    SsnImpl impl;

    public SsnLayout(final Context context, final ConfirmAccessOption option) {
        super(context, null);

        impl = new SsnImpl();
        impl.setup(context, option, this);
    }
}
