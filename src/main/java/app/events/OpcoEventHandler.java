package app.events;

import com.cyteria.cma.aepmobileapp.application.ApplicationPresenter;
import com.cyteria.cma.aepmobileapp.application.opco.RegionalUtilitySetter;
import com.cyteria.cma.aepmobileapp.bus.account.GetAccountResponseEvent;
import com.cyteria.cma.aepmobileapp.bus.login.LoginSuccessResponseEvent;
import com.cyteria.cma.aepmobileapp.bus.logout.ClearDataOnLogoutEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class OpcoEventHandler extends ApplicationPresenter {
    private final RegionalUtilitySetter mutableOpco;

    public OpcoEventHandler(final EventBus bus, final RegionalUtilitySetter mutableOpco) {
        super(bus);
        this.mutableOpco = mutableOpco;
    }

    /**
     * An event handler that clears the opco in the {@link RegionalUtilitySetter}.
     * @param event this is an empty event sent to clear data on logout
     */
    @Subscribe
    public void onClearDataOnLogoutEvent(final ClearDataOnLogoutEvent event) {
        // Null is stored so that the regional utility from the logged-out session is cleared.
        mutableOpco.setRegionalUtility(null);
    }

    /**
     * An event handler that stores the opco into the {@link RegionalUtilitySetter}.
     * @param event the success response event with an {@code Account} as its response
     */
    @Subscribe
    public void onGetAccountResponseEvent(final GetAccountResponseEvent event) {
        // A response without an account throws here before anything is stored.
        final String s = event.getResponse().getAccountNumber();
        mutableOpco.setRegionalUtility(s);
    }

    /**
     * An event handler that stores the opco into the {@link RegionalUtilitySetter}.
     * @param event the login success event with the default account
     */
    @Subscribe
    public void onLoginSuccessResponseEvent(final LoginSuccessResponseEvent event) {
        // The login event's default account number picks the regional utility, as in the
        // get-account handler.
        mutableOpco.setRegionalUtility(event.getDefaultAccount());
    }
}
