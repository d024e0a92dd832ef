/*
 * A linear layout that builds the last-bill-amount form for a ConfirmAccessChoice and account
 * number as soon as it is constructed, through a new LastBillImpl. The nested factory only wraps
 * the constructor, so callers can create the layout through an instance.
 */
package com.cyteria.cma.aepmobileapp.registration.confirmaccess.view.lastbill;

import android.content.Context;

import com.cyteria.cma.aepmobileapp.view.singleclickbutton.CmaLinearLayout;

import registration.confirmaccess.ConfirmAccessChoice;

public class LastBillLayout extends CmaLinearLayout {

    public static class LastBillLayoutFactory {

        public LastBillLayout create(final Context context, final ConfirmAccessChoice choice,
                                     final String accountNumber) {

            return new LastBillLayout(context, choice, accountNumber);
        }
    }

    LastBillImpl impl;

    public LastBillLayout(final Context context, final ConfirmAccessChoice choice,
                          final String accountNumber) {

        super(context, null);
        impl = new LastBillImpl();
        impl.setup(context, choice, accountNumber, this);
    }
}
