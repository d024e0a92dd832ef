/*
 * Passes the code string, null and a handler to ErrorCondition, and also keeps its own copy of the
 * EventBus. The handler posts the processing-error event on that same bus when handle runs.
 */
package app.paybill.errors;

import com.cyteria.cma.aepmobileapp.bus.paybill.PaymentProcessingErrorEvent;
import com.cyteria.cma.aepmobileapp.service.errorrules.ErrorCondition;
import com.cyteria.cma.aepmobileapp.service.errorrules.ErrorHandler;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

import org.greenrobot.eventbus.EventBus;

/**
 * Handles error code "CXI-2000" by posting a PaymentProcessingErrorEvent.
 */
@EqualsAndHashCode(callSuper = false)
@Getter
@ToString
public class SubmitPaymentFailureErrorCondition extends ErrorCondition {
    private EventBus bus;

    public SubmitPaymentFailureErrorCondition(EventBus event_bus) {
        super("CXI-2000", null, new PaymentProcessingErrorEventPoster
                (event_bus));
        // Set after super because Java requires the superclass call first; the handler already got
        // the bus as an argument.
        bus = event_bus;
    }

    private static class PaymentProcessingErrorEventPoster extends
            ErrorHandler {
        public PaymentProcessingErrorEventPoster(EventBus bus) {
            super(bus);
        }

        @Override
        public void handle() {
            bus.post(new PaymentProcessingErrorEvent());
        }
    }
}
