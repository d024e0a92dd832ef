/*
 * Reacts to a find-account response by first hiding the loading indicator and then branching on
 * whether any accounts came back. With none, it posts an analytics action and then a notification
 * wrapping the call-us dialog on the bus inherited from the parent presenter. Otherwise it passes
 * the accounts, search type and search value to the inherited navigation, targeting the
 * report-outage results fragment.
 */
package findaccount.nopremises;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.analytics.findaccount.NoPremisesFoundAction;
import com.cyteria.cma.aepmobileapp.bus.loadingindicator.HideLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.bus.network.NotificationEvent;
import com.cyteria.cma.aepmobileapp.bus.reportoutage.FindAccountResponseEvent;
import com.cyteria.cma.aepmobileapp.dialogs.callus.CallUsNoticeDialog;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.findaccount.findaccountcontainer.FindAccountContainerPresenter;
import com.cyteria.cma.aepmobileapp.outages.reportoutage.findaccountresults.FindAccountResultsFragment;

import org.greenrobot.eventbus.EventBus;

import account.EntryList;

/**
 * Handles find-account responses for the report-outage flow
 */
public class NoPremisesFoundHandler extends FindAccountContainerPresenter {

    public NoPremisesFoundHandler(EventBus bus, BuildConfigWrapper buildConfig) {
        super(bus, buildConfig);
    }

    /**
     * Navigates to the results if accounts were found, or shows the call-us notice if not
     * @param response the find-account response
     */
    @Override
    protected void handleFindAccountResponse(@NonNull FindAccountResponseEvent response) {
        // Hidden before branching so the indicator is cleared on both paths.
        bus.post(new HideLoadingIndicatorEvent());
        EntryList accounts = response.getFoundAccounts();
        // Emptiness is judged by the inherited check, not by this class.
        if (hasNoAccounts(accounts)) {
            bus.post(new NoPremisesFoundAction());
            bus.post(new NotificationEvent(new CallUsNoticeDialog()));
        }
        else {
            navigateToResults(FindAccountResultsFragment.class,
                    accounts, response.getFindByType(), response.getFindByValue());
        }
    }
}
