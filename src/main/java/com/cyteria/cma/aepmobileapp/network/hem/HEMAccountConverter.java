/*
 * Turns the parsed account-lookup response into a standalone HEMApiAccount by copying the three
 * fields out of its nested payload.
 */
package com.cyteria.cma.aepmobileapp.network.hem;

import com.cyteria.cma.aepmobileapp.service.ApiCallback;

public class HEMAccountConverter implements ApiCallback.ResponseConverter<HEMAccountLookupApiResponse, HEMApiAccount> {

    @Override
    public HEMApiAccount convert(HEMAccountLookupApiResponse response) {
        // If the response carries no nested payload, getResponse() returns null and this chain
        // throws NullPointerException before anything is built.
        return HEMApiAccount.builder()
                .opCo(response.getResponse().getOpCo())
                .utility_customerId(response.getResponse().getUtility_customerId())
                .utility_accountIds(response.getResponse().getUtility_accountIds())
                .build();
    }
}
