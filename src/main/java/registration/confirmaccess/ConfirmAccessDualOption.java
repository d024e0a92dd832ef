/*
 * No-match choice whose primary callback posts a back-to-primary event and whose secondary
 * callback posts a call-us event, both on the injected bus.
 */
package registration.confirmaccess;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.bus.registration.confirmaccess.ConfirmAccessBackToPrimaryEvent;
import com.cyteria.cma.aepmobileapp.bus.registration.confirmaccess.ConfirmAccessCallUsEvent;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class ConfirmAccessDualOption implements HasTitleRes, ConfirmAccessChoice {

    private EventBus bus;

    @Inject
    public ConfirmAccessDualOption(EventBus bus) {
        this.bus = bus;
    }

    @Override
    public int getTitleRes() {
        return R.string.find_account_error_title_no_match;
    }

    @Override
    public PrimaryActionCallback getPrimaryAction() {
        // Each call yields a new method reference bound to this instance; posting happens only
        // when it is invoked.
        return this::postBackToPrimaryEvent;
    }

    @Override
    public ActionCallback getSecondaryAction() {
        // The secondary path posts the same call-us event type as the call-us handler option.
        return this::postCallUsEvent;
    }

    private void postBackToPrimaryEvent() {
        bus.post(new ConfirmAccessBackToPrimaryEvent());
    }

    private void postCallUsEvent() {
        bus.post(new ConfirmAccessCallUsEvent());
    }
}
