/*
 * Condition without code or subcode, so it maps to the handler's default key. Its action posts a
 * PaymentActivityErrorEvent in STRICT validation mode.
 */
package com.cyteria.cma.aepmobileapp.service.errorrules;

import com.cyteria.cma.aepmobileapp.ValidationMode;
import com.cyteria.cma.aepmobileapp.bus.paymentactivity.PaymentActivityErrorEvent;

import org.greenrobot.eventbus.EventBus;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@EqualsAndHashCode(callSuper = false)
@Getter
@ToString
public class PaymentActivityErrorCondition extends ErrorCondition {
    private EventBus bus;

    public PaymentActivityErrorCondition(EventBus bus) {
        // With null code and subcode it runs only through handleDefaultCondition, that is, when no
        // key from the response has its own registered condition.
        super((String) null,
                (String) null,
                new PaymentActivityErrorAction(bus));
        this.bus = bus;
    }

    private static class PaymentActivityErrorAction extends ErrorHandler {

        public PaymentActivityErrorAction(EventBus bus) {
            super(bus);
        }

        @Override
        public void handle() {
            bus.post(new PaymentActivityErrorEvent(ValidationMode.STRICT));
        }
    }
}
