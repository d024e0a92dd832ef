/*
 * Confirm-access option that pairs a call-us title and lookup message with an action that posts a
 * call-us event on the injected bus.
 */
package registration.confirmaccess;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.bus.registration.confirmaccess.ConfirmAccessCallUsEvent;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class ConfirmAccessCallUsHandler implements ConfirmAccessOption {

    private EventBus bus;

    @Inject
    public ConfirmAccessCallUsHandler(EventBus bus) {
        this.bus = bus;
    }

    @Override
    public int getTitleRes() {
        return R.string.find_account_error_title_call_us;
    }

    @Override
    public int getMessageRes() {
        return R.string.find_account_error_message_lookup_call_us;
    }

    @Override
    public ActionCallback getAction() {
        // Returns a method reference, so nothing is posted until the caller invokes the callback.
        return this::postCallUsEvent;
    }

    private void postCallUsEvent() {
        bus.post(new ConfirmAccessCallUsEvent());
    }
}
