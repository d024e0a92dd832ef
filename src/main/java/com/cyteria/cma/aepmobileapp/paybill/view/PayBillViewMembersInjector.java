/*
 * Sets PayBillView's protected factory field directly, which works because this class shares the
 * view's package.
 */
package com.cyteria.cma.aepmobileapp.paybill.view;

import com.cyteria.cma.aepmobileapp.utils.LayoutInflaterFactory;

import javax.inject.Provider;

public final class PayBillViewMembersInjector {
    private Provider<LayoutInflaterFactory> factoryProvider;

    public static void injectFactory(PayBillView instance, LayoutInflaterFactory factory) {
        instance.factory = factory;
    }
}
