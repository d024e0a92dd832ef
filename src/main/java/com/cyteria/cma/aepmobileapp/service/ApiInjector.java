/*
 * Hands a PremiseDetailsAPI to a PremiseDetailsService by writing it straight into the service's
 * api field, replacing any value already there.
 */
package com.cyteria.cma.aepmobileapp.service;

import com.cyteria.cma.aepmobileapp.network.premise.PremiseDetailsAPI;

import javax.inject.Provider;

public final class ApiInjector {

    private Provider<PremiseDetailsAPI> apiProvider;

    public static void injectApi(PremiseDetailsService premiseDetailsService, PremiseDetailsAPI premiseDetailsAPI) {
        premiseDetailsService.api = premiseDetailsAPI;
    }

}
