/*
 * Passes the string "FSRV-137", null and a handler bound to the caller's EventBus to the
 * ErrorCondition constructor; calling that handler's handle method posts a new
 * AddBankAccountAccountBlockedErrorEvent on that bus.
 */
package app.paybill.errors;

import com.cyteria.cma.aepmobileapp.bus.bankaccount.AddBankAccountAccountBlockedErrorEvent;
import com.cyteria.cma.aepmobileapp.service.errorrules.ErrorCondition;
import com.cyteria.cma.aepmobileapp.service.errorrules.ErrorHandler;

import lombok.EqualsAndHashCode;
import lombok.ToString;

import org.greenrobot.eventbus.EventBus;

/**
 * This class declares no fields of its own and callSuper is false, so the Lombok-generated equals
 * treats any two instances of it as equal.
 */
@ToString
@EqualsAndHashCode(callSuper = false)
public class AddBankAccountAccountBlockedErrorCondition extends ErrorCondition {
    public AddBankAccountAccountBlockedErrorCondition(EventBus bus) {
        super("FSRV-137", null, new AddBankAccountAccountBlockedEventPoster(bus));
    }

    private static class AddBankAccountAccountBlockedEventPoster extends ErrorHandler {
        public AddBankAccountAccountBlockedEventPoster(EventBus bus) {
            super(bus);
        }

        @Override
        public void handle() {
            bus.post(new AddBankAccountAccountBlockedErrorEvent());
        }
    }
}
