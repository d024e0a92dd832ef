/*
 * Account-lookup request handler: the superclass runs the call and handles errors, and only a
 * converted successful result reaches handleResponse, which posts it on the shared bus.
 */
package com.cyteria.cma.aepmobileapp.network.hem;

import com.cyteria.cma.aepmobileapp.bus.hem.AccountLookupRequestEvent;

import org.greenrobot.eventbus.EventBus;

public class HEMAccountLookupRequest extends HemErrorHandlingService<HEMAccountLookupApiResponse, HEMApiAccount> {

    public HEMAccountLookupRequest(EventBus bus, AccountLookupRequestEvent event) {
        super(bus, event);
    }

    /**
     * Wraps the account in a response event so bus subscribers receive it without knowing about
     * this request.
     */
    @Override
    public void handleResponse(HEMApiAccount hemApiAccount) {
        bus.post(new HEMAccountLookupResponseEvent(hemApiAccount));
    }

}
