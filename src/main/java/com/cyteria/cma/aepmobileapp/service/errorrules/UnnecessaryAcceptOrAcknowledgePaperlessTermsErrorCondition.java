/*
 * Condition keyed on the pair EBILTERM-1999 / LEGAL-0004. Its action posts a
 * PaperlessTermsResponseSuccessEvent, so subscribers see this error response as a successful terms
 * response.
 */
package com.cyteria.cma.aepmobileapp.service.errorrules;

import com.cyteria.cma.aepmobileapp.bus.paperless.PaperlessTermsResponseSuccessEvent;

import org.greenrobot.eventbus.EventBus;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = false)
@Data
public class UnnecessaryAcceptOrAcknowledgePaperlessTermsErrorCondition
        extends ErrorCondition {
    private final EventBus bus;

    public UnnecessaryAcceptOrAcknowledgePaperlessTermsErrorCondition(
            EventBus bus) {
        // Both parts must match. An error with code EBILTERM-1999 but another subcode yields a
        // different ResponseKey and does not reach this condition.
        super(
                "EBILTERM-1999",
                "LEGAL-0004",
                new PaperlessTermsAction(bus));
        this.bus = bus;
    }

    private static class PaperlessTermsAction extends ErrorHandler {

        public PaperlessTermsAction(EventBus bus) {
            super(bus);
        }

        @Override
        public void handle() {
            bus.post(new PaperlessTermsResponseSuccessEvent());
        }
    }
}
