package registration.findaccount;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.analytics.findaccount.NoPremisesFoundAction;
import com.cyteria.cma.aepmobileapp.analytics.manageaccount.CommercialAccountsFiltered;
import com.cyteria.cma.aepmobileapp.bus.loadingindicator.HideLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.bus.network.NotificationEvent;
import com.cyteria.cma.aepmobileapp.bus.reportoutage.FindAccountResponseEvent;
import com.cyteria.cma.aepmobileapp.dialogs.callus.CallUsNoticeDialog;
import com.cyteria.cma.aepmobileapp.dialogs.leavingapp.RegistrationLeavingAppDialog;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.findaccount.findaccountcontainer.FindAccountContainerPresenter;
import com.cyteria.cma.aepmobileapp.registration.findaccountresults.FindAccountResultsFragment;

import org.greenrobot.eventbus.EventBus;

import account.CmaFoundAccount;
import account.EntryList;

/**
 * Handles find-account responses for the registration flow
 */
public class CommercialAccountFindHandler extends FindAccountContainerPresenter {


    public CommercialAccountFindHandler(EventBus bus, BuildConfigWrapper buildConfig) {
        super(bus, buildConfig);
    }

    /**
     * Shows the call-us notice when no accounts were found, the leaving-app dialog when every
     * account found is commercial, otherwise navigates to the registration find-account results.
     *
     * @param response the find-account response
     */
    @Override
    protected void handleFindAccountResponse(@NonNull FindAccountResponseEvent response) {
        // Hidden before branching, so the loading indicator closes on every outcome.
        bus.post(new HideLoadingIndicatorEvent());
        EntryList accounts = response.getFoundAccounts();
        // With no accounts, records the no-premises analytics event and shows the call-us notice
        // instead of navigating.
        if (hasNoAccounts(accounts)) {
            bus.post(new NoPremisesFoundAction());
            bus.post(new NotificationEvent(new CallUsNoticeDialog()));
        }
        else if (accounts.stream().noneMatch(CmaFoundAccount::isResidential)) {
            // Every account found is commercial; the dialog offers the registration website.
            trackEvent(new CommercialAccountsFiltered());
            bus.post(new NotificationEvent(new RegistrationLeavingAppDialog()));
        }
        else {
            // Opens the registration results screen, passing the search type and value along with
            // the found accounts.
            navigateToResults(FindAccountResultsFragment.class,
                    accounts, response.getFindByType(), response.getFindByValue());
        }
    }
}
