/*
 * A linear layout that builds the turn-on-date form for a ConfirmAccessOption while it is being
 * constructed.
 */
package com.cyteria.cma.aepmobileapp.registration.confirmaccess.view.turnondate;

import android.content.Context;

import com.cyteria.cma.aepmobileapp.view.singleclickbutton.CmaLinearLayout;

import registration.confirmaccess.ConfirmAccessOption;

public class TurnOnDateFormLayout extends CmaLinearLayout {

    public static class TurnOnDateFormLayoutFactory {
        public TurnOnDateFormLayout create(final Context context,
                                           final ConfirmAccessOption option) {
            return new TurnOnDateFormLayout(context, option);
        }
    }

    /**
     * Field initialisers run after super returns and before the constructor body, so impl is
     * already set when setup is called.
     */
    final TurnOnDateFormImpl impl = new TurnOnDateFormImpl();

    public TurnOnDateFormLayout(final Context context, final ConfirmAccessOption option) {
        super(context, null);

        impl.setup(context, option, this);
    }
}
