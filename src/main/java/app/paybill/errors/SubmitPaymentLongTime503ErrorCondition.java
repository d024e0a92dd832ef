/*
 * Hands ErrorCondition its code string, null and a handler built on the given EventBus, and keeps
 * its own reference to the bus. It posts the same PaymentProcessingLongTimeEvent type as
 * SubmitPaymentLongTime500ErrorCondition, so subscribers receive one event type for both codes.
 */
package app.paybill.errors;

import com.cyteria.cma.aepmobileapp.bus.paybill.PaymentProcessingLongTimeEvent;
import com.cyteria.cma.aepmobileapp.service.errorrules.ErrorCondition;
import com.cyteria.cma.aepmobileapp.service.errorrules.ErrorHandler;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

import org.greenrobot.eventbus.EventBus;

/**
 * Handles error code "FSRV-503" by posting a PaymentProcessingLongTimeEvent.
 */
@EqualsAndHashCode(callSuper = false)
@Getter
@ToString
public class SubmitPaymentLongTime503ErrorCondition extends ErrorCondition {
    /**
     * Read through the Lombok getter; with callSuper false, this field alone drives equals and
     * hashCode.
     */
    private EventBus bus;

    public SubmitPaymentLongTime503ErrorCondition(EventBus event_bus) {
        super("FSRV-503", null, new PaymentProcessingLongTime503EventPoster(event_bus));
        // Set after super, since the superclass constructor call must come first.
        bus = event_bus;
    }

    private static class PaymentProcessingLongTime503EventPoster extends
            ErrorHandler {
        public PaymentProcessingLongTime503EventPoster(EventBus bus) {
            super(bus);
        }

        @Override
        public void handle() {
            bus.post(new PaymentProcessingLongTimeEvent());
        }
    }
}
