/*
 * Registers the string "FSRV-107" and a handler with ErrorCondition; each handle call posts a
 * fresh DeleteBankAccountWithPaymentAssociationErrorEvent on the EventBus given to the
 * constructor.
 */
package app.paybill.errors;

import com.cyteria.cma.aepmobileapp.bus.bankaccount.DeleteBankAccountWithPaymentAssociationErrorEvent;
import com.cyteria.cma.aepmobileapp.service.errorrules.ErrorCondition;
import com.cyteria.cma.aepmobileapp.service.errorrules.ErrorHandler;

import org.greenrobot.eventbus.EventBus;

public class DeleteBankAccountWithPaymentAssociationErrorCondition
        extends ErrorCondition {
    public DeleteBankAccountWithPaymentAssociationErrorCondition(
            EventBus bus) {
        super("FSRV-107", null, new
                DeleteBankAccountWithPaymentAssociationEventPoster
                (bus));
    }

    /**
     * Static nested, so the handler keeps no reference to the enclosing condition; the bus it
     * posts on reaches it only through super(bus) in ErrorHandler.
     */
    private static class
            DeleteBankAccountWithPaymentAssociationEventPoster
            extends ErrorHandler {
        public
        DeleteBankAccountWithPaymentAssociationEventPoster(EventBus bus) {
            super(bus);
        }

        @Override
        public void handle() {
            bus.post(new DeleteBankAccountWithPaymentAssociationErrorEvent());
        }
    }
}
