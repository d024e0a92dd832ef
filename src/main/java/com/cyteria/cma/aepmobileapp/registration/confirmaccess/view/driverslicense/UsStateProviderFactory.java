/*
 * Creates a UsStateProvider backed by a new UsStateReader, so asset access goes through the given
 * context.
 */
package com.cyteria.cma.aepmobileapp.registration.confirmaccess.view.driverslicense;

import android.content.Context;

public class UsStateProviderFactory {

    public UsStateProvider create(Context context) {
        UsStateReader usStateReader = new UsStateReader(context);
        return new UsStateProvider(usStateReader);
    }
}
