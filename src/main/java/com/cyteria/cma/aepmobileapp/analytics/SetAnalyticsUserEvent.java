/*
 * Carries the email address used to set the analytics user; equality compares only that address.
 */
package com.cyteria.cma.aepmobileapp.analytics;

import lombok.EqualsAndHashCode;
import lombok.Getter;

@Getter
@EqualsAndHashCode
public class SetAnalyticsUserEvent {
    private String emailAddress;

    public SetAnalyticsUserEvent(String emailAddress) {
        this.emailAddress = emailAddress;
    }
}
