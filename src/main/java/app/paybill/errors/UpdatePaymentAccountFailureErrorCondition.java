/*
 * Passes null in the code position, along with null and a handler, to ErrorCondition, and keeps
 * the EventBus in a final field. The handler posts a new UpdatePaymentAccountFailureErrorEvent on
 * that bus each time handle is called.
 */
package app.paybill.errors;

import com.cyteria.cma.aepmobileapp.service.errorrules.ErrorCondition;
import com.cyteria.cma.aepmobileapp.service.errorrules.ErrorHandler;
import com.cyteria.cma.aepmobileapp.bus.bankaccount.UpdatePaymentAccountFailureErrorEvent;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import org.greenrobot.eventbus.EventBus;

/**
 * Handles errors without a specific error code by posting an
 * UpdatePaymentAccountFailureErrorEvent.
 */
@ToString
@EqualsAndHashCode(callSuper = false)
@Data
public class UpdatePaymentAccountFailureErrorCondition extends
        ErrorCondition {
    private final EventBus bus;

    public UpdatePaymentAccountFailureErrorCondition(EventBus bus) {
        // Both leading arguments are null here, unlike the other conditions in this package, which
        // pass a code string first.
        super(null, null,
                new UpdatePaymentAccountFailureEventPoster(bus));
        this.bus = bus;
    }

    private static class UpdatePaymentAccountFailureEventPoster extends
            ErrorHandler {
        public UpdatePaymentAccountFailureEventPoster(EventBus bus) {
            super(bus);
        }

        @Override
        public void handle() {
            bus.post(new UpdatePaymentAccountFailureErrorEvent());
        }
    }
}
