/*
 * Option for when matching by turn-on date fails. It supplies that title and failure message, and
 * its action posts a turn-on date fallback event on the injected bus.
 */
package registration.confirmaccess;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.bus.registration.confirmaccess.TurnOnDateFallbackEvent;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class TurnOnDateFallbackOption implements ConfirmAccessOption {

    private final EventBus bus;

    @Inject
    public TurnOnDateFallbackOption(EventBus bus) {
        this.bus = bus;
    }

    @Override
    public int getTitleRes() {
        return R.string.title_invalid_find_field_turn_on;
    }

    @Override
    public int getMessageRes() {
        return R.string.find_account_error_message_turn_on_failed;
    }

    @Override
    public ActionCallback getAction() {
        // Posting waits until the returned callback runs; calling this getter alone sends nothing.
        return this::postTurnOnDateFallbackEvent;
    }

    private void postTurnOnDateFallbackEvent() {
        bus.post(new TurnOnDateFallbackEvent());
    }
}
