/*
 * A linear layout that builds the turn-on-date form for a ConfirmAccessChoice and account number
 * as it is constructed. The nested factory only wraps the constructor.
 */
package com.cyteria.cma.aepmobileapp.registration.confirmaccess.view.turnondate;

import android.content.Context;

import com.cyteria.cma.aepmobileapp.view.singleclickbutton.CmaLinearLayout;

import registration.confirmaccess.ConfirmAccessChoice;

public class TurnOnDateLayout extends CmaLinearLayout {

    public static class TurnOnDateLayoutFactory {
        public TurnOnDateLayout create(final Context context,
                                       final ConfirmAccessChoice choice,
                                       final String accountNumber) {

            return new TurnOnDateLayout(context, choice, accountNumber);
        }
    }

    /**
     * Initialised after super and before the constructor body runs, so setup can use it at once.
     */
    final TurnOnDateImpl impl = new TurnOnDateImpl();

    public TurnOnDateLayout(final Context context, final ConfirmAccessChoice choice,
                            final String accountNumber) {
        super(context, null);

        impl.setup(context, choice, accountNumber, this);
    }
}
