/*
 * Choice titled with the must-call-us string. Its primary callback posts a back-to-primary event
 * and its secondary callback posts a call-us event, both on the final injected bus.
 */
package registration.confirmaccess;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.bus.registration.confirmaccess.ConfirmAccessBackToPrimaryEvent;
import com.cyteria.cma.aepmobileapp.bus.registration.confirmaccess.ConfirmAccessCallUsEvent;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class ConfirmAccessPrimaryOption implements ConfirmAccessChoice {

    private final EventBus bus;

    @Inject
    public ConfirmAccessPrimaryOption(EventBus bus) {
        this.bus = bus;
    }

    @Override
    public int getTitleRes() {
        return R.string.find_account_error_must_call_us;
    }

    // primary action
    @Override
    public PrimaryActionCallback getPrimaryAction() {
        // Nothing is posted here; the bus post happens when the returned callback's invoke method
        // runs.
        return this::postBackToPrimaryEvent;
    }

    // secondary action
    @Override
    public ActionCallback getSecondaryAction() {
        return this::postCallUsEvent;
    }

    private void postBackToPrimaryEvent() {
        bus.post(new ConfirmAccessBackToPrimaryEvent());
    }

    private void postCallUsEvent() {
        bus.post(new ConfirmAccessCallUsEvent());
    }
}
