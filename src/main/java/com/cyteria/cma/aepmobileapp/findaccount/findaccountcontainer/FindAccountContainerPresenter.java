/*
 * Abstract base for container presenters that react to find-account responses on the event bus.
 * Responses arrive through the final onFindAccountResponseEvent and go to the subclass's
 * handleFindAccountResponse. Subclasses call navigateToResults to advance the stepper and show a
 * results fragment. For meter-number searches with more than one hit, it also logs an analytics
 * action. A too-many-accounts error shows a call-us warning dialog.
 */
package com.cyteria.cma.aepmobileapp.findaccount.findaccountcontainer;

import androidx.fragment.app.Fragment;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.analytics.findaccount.MultiplePremisesFoundAction;
import com.cyteria.cma.aepmobileapp.bus.account.TooManyAccountsErrorEvent;
import com.cyteria.cma.aepmobileapp.bus.account.findaccount.FindByType;
import com.cyteria.cma.aepmobileapp.bus.flow.HeaderTextUpdateEvent;
import com.cyteria.cma.aepmobileapp.bus.navigation.DisplayNewFragmentEvent;
import com.cyteria.cma.aepmobileapp.bus.network.NotificationEvent;
import com.cyteria.cma.aepmobileapp.bus.reportoutage.FindAccountResponseEvent;
import com.cyteria.cma.aepmobileapp.bus.stepwiseprogress.AdvanceStepperEvent;
import com.cyteria.cma.aepmobileapp.bus.stepwiseprogress.HideStepperEvent;
import com.cyteria.cma.aepmobileapp.dialogs.callus.CallUsWarningDialog;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.presenter.AnalyticsPresenter;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import account.EntryList;

public abstract class FindAccountContainerPresenter extends AnalyticsPresenter {

    BuildConfigWrapper buildConfigWrapper;

    public FindAccountContainerPresenter(EventBus bus, BuildConfigWrapper buildConfigWrapper) {
        super(bus);
        this.buildConfigWrapper = buildConfigWrapper;
    }

    /**
     * Example: a meter-number search that finds 3 accounts posts MultiplePremisesFoundAction with
     * an empty first value, the validated parameters, and "3". A single match, or any other search
     * type, posts nothing.
     */
    private void trackMultiplePremisesFound(EntryList accounts, FindByType findByType, String validatedParams) {
        if (findByType == FindByType.METER_NUMBER && accounts.size() > 1) {
            bus.post(new MultiplePremisesFoundAction( "", validatedParams, String.format(Locale.getDefault(),
                    "%d", accounts.size())));
        }
    }

    /**
     * Order: the stepper is advanced, then the fragment is shown with the accounts, then the
     * analytics check runs. For meter-number searches, accounts must not be null, because their
     * size is read.
     */
    protected void navigateToResults(Class<? extends Fragment> daggerFragment,
                                     EntryList accounts,
                                     FindByType findByType,
                                     String validatedParams) {
        bus.post(new AdvanceStepperEvent());
        bus.post(new DisplayNewFragmentEvent(daggerFragment, accounts));
        trackMultiplePremisesFound(accounts, findByType, validatedParams);
    }

    public void hideStepper() {
        bus.post(HideStepperEvent.builder().build());
    }

    /**
     * Final, so subclasses cannot alter the subscription; they supply handleFindAccountResponse
     * instead.
     */
    @Subscribe
    public final void onFindAccountResponseEvent(FindAccountResponseEvent event) {
        handleFindAccountResponse(event);
    }

    @Subscribe
    public void onTooManyAccountsErrorEvent(TooManyAccountsErrorEvent event) {
        // Every too-many-accounts error posts a fresh CallUsWarningDialog as a notification.
        bus.post(new NotificationEvent(new CallUsWarningDialog()));
    }

    protected abstract void handleFindAccountResponse(FindAccountResponseEvent event);

    /**
     * Null and empty lists are treated alike as having no accounts.
     */
    protected boolean hasNoAccounts(EntryList accounts) {
        return accounts == null || accounts.isEmpty();
    }

    public void showHeaderText() {
        bus.post(new HeaderTextUpdateEvent(R.string.tab_find_account));
    }
}
