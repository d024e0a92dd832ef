/*
 * Bus event carrying the HEM account ids found by a lookup; it extends SecurityCodeAwareEvent so
 * it carries whatever that base adds.
 */
package com.cyteria.cma.aepmobileapp.network.hem;

import com.cyteria.cma.aepmobileapp.bus.security.SecurityCodeAwareEvent;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@ToString
@EqualsAndHashCode(callSuper=true)
public class HEMAccountLookupResponseEvent extends SecurityCodeAwareEvent {
    /**
     * Set only through the constructor; there is no setter, so it stays fixed after posting.
     */
    private HEMApiAccount hemApiAccount;

    public HEMAccountLookupResponseEvent(HEMApiAccount hemApiAccount) {
        this.hemApiAccount = hemApiAccount;
    }
}
