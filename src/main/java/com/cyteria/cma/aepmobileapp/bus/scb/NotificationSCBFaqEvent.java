package com.cyteria.cma.aepmobileapp.bus.scb;

import lombok.Data;

/**
 * Event carrying the URL of the SCB FAQ.
 */
@Data
public class NotificationSCBFaqEvent {

    private final String scbFaqURL;

    public NotificationSCBFaqEvent(String scbFaqURL) {
        this.scbFaqURL = scbFaqURL;
    }
}
