/*
 * Writes a PaymentRulesApi straight into a PaymentRulesService's api field.
 * PaymentRulesServiceFactory calls this after building each service.
 */
package com.cyteria.cma.aepmobileapp.service;

import com.cyteria.cma.aepmobileapp.network.payment.PaymentRulesApi;

import javax.inject.Provider;

/**
 * Injects PaymentRulesApi dependency
 */
public final class PaymentRulesServiceInjector {

    private Provider<PaymentRulesApi> apiProvider;

    public static void injectApi(PaymentRulesService instance, PaymentRulesApi api) {
        instance.api = api;
    }
}
