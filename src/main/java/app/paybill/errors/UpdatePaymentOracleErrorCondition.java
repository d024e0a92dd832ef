/*
 * Gives ErrorCondition the string "FSRV-107", null and a handler tied to the caller's EventBus.
 * DeleteBankAccountWithPaymentAssociationErrorCondition passes the same string.
 */
package app.paybill.errors;

import com.cyteria.cma.aepmobileapp.bus.payment.UpdatePaymentOracleErrorEvent;
import com.cyteria.cma.aepmobileapp.service.errorrules.ErrorCondition;
import com.cyteria.cma.aepmobileapp.service.errorrules.ErrorHandler;

import org.greenrobot.eventbus.EventBus;

/**
 * Handles error code "FSRV-107" by posting an UpdatePaymentOracleErrorEvent.
 */
public class UpdatePaymentOracleErrorCondition extends ErrorCondition {
    public UpdatePaymentOracleErrorCondition(
            EventBus bus) {
        super("FSRV-107", null, new
                UpdatePaymentOracleEventPoster
                (bus));
    }

    private static class UpdatePaymentOracleEventPoster
            extends ErrorHandler {
        public UpdatePaymentOracleEventPoster(EventBus bus) {
            super(bus);
        }

        @Override
        public void handle() {
            // Each call posts a newly created event on the bus inherited from ErrorHandler.
            bus.post(new UpdatePaymentOracleErrorEvent());
        }
    }
}
