/*
 * Hands the code string, null and an EventBus-bound handler to ErrorCondition, then relies on that
 * handler to post the event. Lombok supplies toString and equals; with no fields here and
 * callSuper false, all instances compare equal.
 */
package app.paybill.errors;

import com.cyteria.cma.aepmobileapp.bus.bankaccount.PaymentAccountBlockedErrorEvent;
import com.cyteria.cma.aepmobileapp.service.errorrules.ErrorCondition;
import com.cyteria.cma.aepmobileapp.service.errorrules.ErrorHandler;

import lombok.EqualsAndHashCode;
import lombok.ToString;

import org.greenrobot.eventbus.EventBus;

/**
 * Handles error code "FSRV-115" by posting a
 * PaymentAccountBlockedErrorEvent.
 */
@ToString
@EqualsAndHashCode(callSuper = false)
public class PaymentAccountBlockedErrorCondition extends ErrorCondition {
    public PaymentAccountBlockedErrorCondition(EventBus bus) {
        super("FSRV-115",
                null,
                new PaymentAccountBlockedEventPoster(bus));
    }

    /**
     * Static, so it holds only the bus passed up through ErrorHandler and never the outer
     * condition.
     */
    private static class PaymentAccountBlockedEventPoster extends ErrorHandler {
        public PaymentAccountBlockedEventPoster(EventBus bus) {
            super(bus);
        }

        @Override
        public void handle() {
            bus.post(new PaymentAccountBlockedErrorEvent());
        }
    }
}
