package com.cyteria.cma.aepmobileapp.bus.paperless;

import lombok.Data;

/**
 * Accepted or not
 **/
@Data
public class TermsAndConditionsAutoAcceptedEvent {
    /**
     * Whether the terms were accepted automatically
     */
    private boolean autoAccepted;

    /**
     * This is the only constructor, so the flag is always given explicitly.
     */
    public TermsAndConditionsAutoAcceptedEvent(boolean autoAccepted) {
        this.autoAccepted = autoAccepted;
    }
}
