/*
 * Option for when matching by last bill amount fails. It supplies that title and failure message,
 * and its action posts a last-bill-amount fallback event on the injected bus.
 */
package registration.confirmaccess;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.bus.registration.confirmaccess.LastBillAmountFallbackEvent;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class LastBillAmountFallbackOption implements ConfirmAccessOption {

    private final EventBus bus;

    @Inject
    public LastBillAmountFallbackOption(EventBus bus) {
        this.bus = bus;
    }

    @Override
    public int getTitleRes() {
        return R.string.title_invalid_find_field_last;
    }

    @Override
    public int getMessageRes() {
        return R.string.find_account_error_message_last_amount_failed;
    }

    @Override
    public ActionCallback getAction() {
        // Deferred through a method reference, so the event is posted only when the callback is
        // invoked.
        return this::postLastBillAmountFallbackEvent;
    }

    private void postLastBillAmountFallbackEvent() {
        bus.post(new LastBillAmountFallbackEvent());
    }
}
