/*
 * Assigns a HEMApi directly to a HEMService's api field, bypassing the service constructor.
 */
package com.cyteria.cma.aepmobileapp.service;

import com.cyteria.cma.aepmobileapp.network.hem.HEMApi;

import javax.inject.Provider;

public final class HEMServiceInjector {

    private Provider<HEMApi> apiProvider;

    public static void injectApi(HEMService instance, HEMApi api) {
        instance.api = api;
    }
}
