/*
 * Hands ErrorCondition its code string, null and a handler built on the given EventBus, and stores
 * that bus again in this class. It posts the same PaymentProcessingLongTimeEvent type as
 * SubmitPaymentLongTime503ErrorCondition, so subscribers cannot tell the two apart by event type.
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
 * Handles error code "FSRV-500" by posting a PaymentProcessingLongTimeEvent.
 */
@EqualsAndHashCode(callSuper = false)
@Getter
@ToString
public class SubmitPaymentLongTime500ErrorCondition extends ErrorCondition {
    /**
     * Exposed through the Lombok getter; equals and hashCode use only this field because callSuper
     * is false.
     */
    private EventBus bus;

    public SubmitPaymentLongTime500ErrorCondition(EventBus event_bus) {
        super("FSRV-500", null, new PaymentProcessingLongTime500EventPoster(event_bus));
        // Assigned after the super call, which Java requires to come first.
        bus = event_bus;
    }

    private static class PaymentProcessingLongTime500EventPoster extends
            ErrorHandler {
        public PaymentProcessingLongTime500EventPoster(EventBus bus) {
            super(bus);
        }

        @Override
        public void handle() {
            bus.post(new PaymentProcessingLongTimeEvent());
        }
    }
}
