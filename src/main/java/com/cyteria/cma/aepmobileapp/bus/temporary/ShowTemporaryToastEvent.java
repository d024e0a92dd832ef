/*
 * Event carrying message text for a toast; the message is not checked for null.
 */
package com.cyteria.cma.aepmobileapp.bus.temporary;

import lombok.Data;

@Data
public class ShowTemporaryToastEvent {
    private final String message;

    public ShowTemporaryToastEvent(String message) {
        this.message = message;
    }
}
