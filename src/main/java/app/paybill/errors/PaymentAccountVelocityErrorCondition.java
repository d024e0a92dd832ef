/*
 * Pairs the string "FSRV-113" with a handler that posts a new PaymentAccountVelocityErrorEvent on
 * the supplied EventBus whenever its handle method is called.
 */
package app.paybill.errors;

import com.cyteria.cma.aepmobileapp.bus.paybill.oracle.PaymentAccountVelocityErrorEvent;
import com.cyteria.cma.aepmobileapp.service.errorrules.ErrorCondition;
import com.cyteria.cma.aepmobileapp.service.errorrules.ErrorHandler;

import lombok.EqualsAndHashCode;
import lombok.ToString;

import org.greenrobot.eventbus.EventBus;

/**
 * With no declared fields and callSuper false, Lombok's equals makes every instance equal to any
 * other of this class.
 */
@ToString
@EqualsAndHashCode(callSuper = false)
public class PaymentAccountVelocityErrorCondition extends
        ErrorCondition {
    public PaymentAccountVelocityErrorCondition(EventBus bus) {
        super("FSRV-113", null, new PaymentAccountVelocityEventPoster(bus));
    }

    private static class
            PaymentAccountVelocityEventPoster extends ErrorHandler {
        public PaymentAccountVelocityEventPoster(EventBus bus) {
            super(bus);
        }

        @Override
        public void handle() {
            bus.post(new PaymentAccountVelocityErrorEvent());
        }
    }
}
