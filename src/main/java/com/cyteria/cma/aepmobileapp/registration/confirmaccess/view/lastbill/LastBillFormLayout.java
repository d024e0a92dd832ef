/*
 * A linear layout that holds the last-bill-amount form for a ConfirmAccessOption and builds the
 * whole form during construction by handing itself to a new LastBillFormImpl.
 */
package com.cyteria.cma.aepmobileapp.registration.confirmaccess.view.lastbill;

import android.content.Context;

import com.cyteria.cma.aepmobileapp.view.singleclickbutton.CmaLinearLayout;

import registration.confirmaccess.ConfirmAccessOption;

public class LastBillFormLayout extends CmaLinearLayout {

    public static class LastBillFormLayoutFactory {

        public LastBillFormLayout create(final Context context, final ConfirmAccessOption option) {
            return new LastBillFormLayout(context, option);
        }
    }

    LastBillFormImpl impl;

    public LastBillFormLayout(final Context context, final ConfirmAccessOption option) {
        super(context, null);

        impl = new LastBillFormImpl();
        // Runs after super, so this layout already exists when children are inflated into it.
        impl.setup(context, option, this);
    }
}
