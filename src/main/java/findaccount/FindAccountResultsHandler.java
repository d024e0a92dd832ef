/*
 * Turns a find-account response into the next screen. The loading indicator is hidden, then one of
 * three outcomes follows. With nothing found, it posts a no-premises analytics action and a
 * call-us notice. With Okta disabled, non-residential accounts are dropped, and if none remain it
 * tracks a commercial-filtered event and shows a leaving-app dialog. Otherwise it navigates to the
 * results list with the search's find-by type and value.
 */
package findaccount;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.analytics.findaccount.NoPremisesFoundAction;
import com.cyteria.cma.aepmobileapp.analytics.manageaccount.CommercialAccountsFiltered;
import com.cyteria.cma.aepmobileapp.bus.loadingindicator.HideLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.bus.network.NotificationEvent;
import com.cyteria.cma.aepmobileapp.bus.reportoutage.FindAccountResponseEvent;
import com.cyteria.cma.aepmobileapp.dialogs.callus.CallUsNoticeDialog;
import com.cyteria.cma.aepmobileapp.dialogs.leavingapp.AddAccountLeavingAppDialog;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.findaccount.findaccountcontainer.FindAccountContainerPresenter;
import com.cyteria.cma.aepmobileapp.manageelectricaccounts.findaccountresults.FindAccountResultsFragment;

import org.greenrobot.eventbus.EventBus;

import account.CmaFoundAccount;
import account.EntryList;

public class FindAccountResultsHandler extends FindAccountContainerPresenter {

    /**
     * Fixed at construction; when true, the residential-only filter is skipped and commercial
     * accounts reach the results list.
     */
    private final boolean isOktaEnabled;

    public FindAccountResultsHandler(EventBus bus, BuildConfigWrapper buildConfig, boolean isOktaEnabled) {
        super(bus, buildConfig);
        this.isOktaEnabled = isOktaEnabled;
    }

    @Override
    protected void handleFindAccountResponse(@NonNull FindAccountResponseEvent event) {
        bus.post(new HideLoadingIndicatorEvent());
        final EntryList accounts = event.getFoundAccounts();
        if (hasNoAccounts(accounts)) {
            bus.post(new NoPremisesFoundAction());
            bus.post(new NotificationEvent(new CallUsNoticeDialog()));
        } else {
            if (!isOktaEnabled) {
                // removeIf changes the event's own list in place. With three found accounts of
                // which one is residential, one account is shown; with two commercial accounts the
                // list becomes empty.
                accounts.removeIf(FindAccountResultsHandler::shouldRemoveAccount);
                // The second check separates "all results were commercial" from "nothing was
                // found", which was handled above.
                if (hasNoAccounts(accounts)) {
                    trackEvent(new CommercialAccountsFiltered());
                    bus.post(new NotificationEvent(new AddAccountLeavingAppDialog()));
                    // Returning here skips navigation, so only the dialog appears.
                    return;
                }
            }
            navigateToResults(FindAccountResultsFragment.class, accounts,
                    event.getFindByType(), event.getFindByValue());
        }
    }

    /**
     * A true result removes the account, so only residential accounts survive the filter.
     */
    private static boolean shouldRemoveAccount(CmaFoundAccount cmaFoundAccount) {
        return !cmaFoundAccount.isResidential();
    }
}
