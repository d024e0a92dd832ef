/*
 * Creates a UsStateSpinnerAdapter from a context, a layout resource id and the states to show.
 */
package com.cyteria.cma.aepmobileapp.registration.confirmaccess.view.driverslicense;

import android.content.Context;

import java.util.List;

class UsStateSpinnerAdapterFactory {

    public UsStateSpinnerAdapter create(Context context, int id, List<UsState> states) {
        return new UsStateSpinnerAdapter(context, id, states);
    }
}
