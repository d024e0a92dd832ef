/*
 * Supplies a StateAccessor typed to PayBillActivityState, obtained from
 * AppModule.provideActivityListHelper with no arguments. Each get call repeats the module call, so
 * whether callers share one accessor is decided by the module, not here.
 */
package com.cyteria.cma.aepmobileapp.injection;

import com.cyteria.cma.aepmobileapp.activity.StateAccessor;
import com.cyteria.cma.aepmobileapp.paybill.PayBillActivityState;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class PaybillActivityProvider implements Provider<StateAccessor<PayBillActivityState>> {
    private final AppModule module;

    public PaybillActivityProvider(AppModule module) {
        this.module = module;
    }

    public static PaybillActivityProvider create(AppModule module) {
        return new PaybillActivityProvider(module);
    }

    public static StateAccessor<PayBillActivityState> providePaybillActivity(AppModule instance) {
        // A null accessor from the module is rejected with a NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideActivityListHelper());
    }

    @Override
    public StateAccessor<PayBillActivityState> get() {
        return providePaybillActivity(module);
    }
}
