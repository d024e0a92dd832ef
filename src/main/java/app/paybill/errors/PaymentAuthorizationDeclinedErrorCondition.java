/*
 * Gives ErrorCondition the string "FSRV-121", null and a handler whose handle method posts a new
 * PaymentAuthorizationDeclinedErrorEvent on the EventBus passed to the constructor.
 */
package app.paybill.errors;

import com.cyteria.cma.aepmobileapp.bus.paybill.oracle.PaymentAuthorizationDeclinedErrorEvent;
import com.cyteria.cma.aepmobileapp.service.errorrules.ErrorCondition;
import com.cyteria.cma.aepmobileapp.service.errorrules.ErrorHandler;

import lombok.EqualsAndHashCode;
import lombok.ToString;

import org.greenrobot.eventbus.EventBus;

/**
 * Lombok's equals here has no fields to compare and ignores the superclass, so any two instances
 * are equal.
 */
@ToString
@EqualsAndHashCode(callSuper = false)
public class PaymentAuthorizationDeclinedErrorCondition extends
        ErrorCondition {
    public PaymentAuthorizationDeclinedErrorCondition(EventBus bus) {
        super("FSRV-121", null, new PaymentAuthorizationDeclinedEventPoster
                (bus));
    }

    /**
     * Static nested class; its bus comes only from ErrorHandler via super(bus).
     */
    private static class
            PaymentAuthorizationDeclinedEventPoster extends ErrorHandler {
        public PaymentAuthorizationDeclinedEventPoster(EventBus bus) {
            super(bus);
        }

        @Override
        public void handle() {
            bus.post(new PaymentAuthorizationDeclinedErrorEvent());
        }
    }
}
