/*
 * Confirm-access step reused for adding another electric account. Once the parent presenter
 * delivers a ConfirmAccessResponseEvent, this subclass chains a second request,
 * AddElectricAccountRequestEvent, carrying the returned access key. The reply arrives on the bus
 * and switches the flow to the confirmation screen. The loading and button texts are swapped for
 * add-account strings. Control passes only through bus events, so both steps depend on the
 * presenter being registered with the bus.
 */
package addaccount;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.bus.HideNavigationUpEvent;
import com.cyteria.cma.aepmobileapp.bus.account.addaccount.AddElectricAccountRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.account.addaccount.AddElectricAccountResponseEvent;
import com.cyteria.cma.aepmobileapp.bus.flow.HeaderTextUpdateEvent;
import com.cyteria.cma.aepmobileapp.bus.loadingindicator.HideLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.bus.navigation.DisplayNewFragmentEvent;
import com.cyteria.cma.aepmobileapp.bus.registration.ConfirmAccessResponseEvent;
import com.cyteria.cma.aepmobileapp.bus.stepwiseprogress.HideStepperEvent;
import com.cyteria.cma.aepmobileapp.manageelectricaccounts.addaccount.confirmation.ConfirmationFragment;
import com.cyteria.cma.aepmobileapp.registration.confirmaccess.ConfirmAccessPresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Requests to add an account then changes to the confirmation screen
 */
public class ConfirmAccessAddAccountPresenter extends ConfirmAccessPresenter {

    public ConfirmAccessAddAccountPresenter(EventBus bus, ConfirmAccessView view) {
        super(bus, view);
    }

    @Override
    protected int getLoadingIndicatorText() {
        return R.string.loading_indicator_add_account_title;
    }

    @Override
    protected int getContinueButtonText() {
        return R.string.button_add_account;
    }

    @Override
    protected void handleConfirmAccessResponse(@NonNull ConfirmAccessResponseEvent event) {
        // The loading indicator is not hidden here; it stays up until
        // onAddElectricAccountResponseEvent hides it.
        bus.post(new AddElectricAccountRequestEvent(event.getAccessKey()));
    }

    /**
     * handles the response
     * @param addElectricAccountResponseEvent event to know if the add account was successful
     */
    @Subscribe
    public void onAddElectricAccountResponseEvent(AddElectricAccountResponseEvent addElectricAccountResponseEvent) {
        // The event's content is not inspected, so every add-account response leads to the
        // confirmation screen. The loading indicator is hidden first, then the fragment change,
        // stepper, up-navigation and header updates follow in that order.
        bus.post(new HideLoadingIndicatorEvent());
        bus.post(new DisplayNewFragmentEvent(ConfirmationFragment.class, null));
        bus.post(new HideStepperEvent(true));
        bus.post(new HideNavigationUpEvent());
        bus.post(new HeaderTextUpdateEvent(R.string.add_account_navigation_title));
    }
}
