/*
 * Immutable event carrying a map of query-string parameters. Lombok adds a getter, equality and
 * toString, but no setter because the field is final.
 */
package com.cyteria.cma.aepmobileapp.bus.registration.confirmaccess;

import java.util.Map;

import lombok.Data;

@Data
public class ConfirmAccessContinueButtonEvent {

    private final Map<String, String> queryStringParams;

    /**
     * Keeps the caller's map reference directly, so later changes to that map are visible through
     * the event.
     */
    public ConfirmAccessContinueButtonEvent(Map<String, String> queryStringParams) {
        this.queryStringParams = queryStringParams;
    }
}
