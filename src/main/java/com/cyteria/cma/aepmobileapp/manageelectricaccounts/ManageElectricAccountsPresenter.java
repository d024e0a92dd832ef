/*
 * Drives the electric accounts screen: builds the account list with the current account first,
 * switches between VIEW and EDIT modes, picks the floating button icon and tracks analytics
 * events, calling back into an attached view. Two request chains run over the event bus. Setting a
 * default account posts a request, then a user details refresh, and on success leaves edit mode
 * and redraws the list. Loading account details posts a details request, then an alerts request,
 * and finally opens account preferences. attachView must be called before any method that touches
 * the view.
 */
package com.cyteria.cma.aepmobileapp.manageelectricaccounts;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.activity.ActivityAnimation;
import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEvent;
import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.bus.DefaultErrorEvent;
import com.cyteria.cma.aepmobileapp.bus.account.GetElectricAccountDetailsEvent;
import com.cyteria.cma.aepmobileapp.bus.account.GetElectricAccountDetailsResponseEvent;
import com.cyteria.cma.aepmobileapp.bus.account.RefreshUserDetailsFailureEvent;
import com.cyteria.cma.aepmobileapp.bus.account.RefreshUserDetailsRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.account.RefreshUserDetailsResponseEvent;
import com.cyteria.cma.aepmobileapp.bus.account.defaultaccount.SetLantaLixAccountRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.account.defaultaccount.SetLantaLixAccountResponseEvent;
import com.cyteria.cma.aepmobileapp.bus.alerts.GetAlertsEvent;
import com.cyteria.cma.aepmobileapp.bus.alerts.GetAlertsResponseEvent;
import com.cyteria.cma.aepmobileapp.bus.loadingindicator.HideLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.bus.loadingindicator.ShowLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.bus.navigation.StartNewActivityEvent;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.feedback.FeedbackManager;
import com.cyteria.cma.aepmobileapp.manageelectricaccounts.addaccount.AddElectricAccountActivityQtn;
import com.cyteria.cma.aepmobileapp.presenter.AnalyticsPresenter;
import com.cyteria.cma.aepmobileapp.service.Account;
import com.cyteria.cma.aepmobileapp.service.CMAShortAccount;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;
import com.cyteria.cma.aepmobileapp.service.alerts.CMAContact;
import com.cyteria.cma.aepmobileapp.settings.accountpreferences.AccountPreferencesActivityQtn;
import com.cyteria.cma.aepmobileapp.settings.accountpreferences.AccountPreferencesParams;

import lantalix.EditLantaLixAccountEvent;
import lantalix.SetLantaLixAccountActionEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ManageElectricAccountsPresenter extends AnalyticsPresenter {
    private static final int ADD_ACCOUNT_FAB_ID = 2131361895;
    private static final int EDIT_DEFAULT_FAB_ID = R.id.editElectricAccountFAB;
    private final ServiceContext serviceContext;
    BuildConfigWrapper buildConfigWrapper;
    private ManageElectricAccountsView view;
    /**
     * Set by the details response and read by the alerts response, which passes it to the
     * preferences screen and then resets it to null.
     */
    private Account accountFromResponse;
    FeedbackManager zalbetiaDigitalWrapper;

    /**
     * Starts as VIEW and becomes EDIT in switchToEditMode; it decides the button icon, what a main
     * button tap does and which page event is tracked.
     */
    private Mode mode = Mode.VIEW;

    public Mode getMode() {
        return mode;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public String getSelectedDefaultAccount() {
        return selectedDefaultAccount;
    }

    public void setSelectedDefaultAccount(String selectedDefaultAccount) {
        this.selectedDefaultAccount = selectedDefaultAccount;
    }

    /**
     * Account number sent by submitDefaultAccount: whatever setSelectedDefaultAccount last stored,
     * and null before any call.
     */
    private String selectedDefaultAccount;

    @Inject
    public ManageElectricAccountsPresenter(
            final EventBus bus,
            final ServiceContext serviceContext,
            final BuildConfigWrapper buildConfigWrapper,
            final FeedbackManager zalbetiaDigitalWrapper
    ) {
        super(bus);

        this.serviceContext = serviceContext;
        this.buildConfigWrapper = buildConfigWrapper;
        this.zalbetiaDigitalWrapper = zalbetiaDigitalWrapper;
    }

    /**
     * Only the two id constants trigger anything; any other selected id is ignored because the
     * switch has no default branch.
     */
    public void onFabActionSelected(@IdRes int speedDialItemId) {
        switch(speedDialItemId) {
            case ADD_ACCOUNT_FAB_ID :
                onAddAccountRequested();
                break;
            case EDIT_DEFAULT_FAB_ID:
                switchToEditMode();
                break;
        }
    }

    public void onAddAccountRequested() {
        navigateToAddAccount();
        trackEvent(new AddElectricAccountActionEvent());
    }

    /**
     * Needs an attached view; passes the current account number along so rows can compare against
     * it.
     */
    public void refreshAccountList() {
        final List<CMAShortAccount> accountList = buildSortedAccountList();
        view.showAccounts(accountList, serviceContext.getAccount().getAccountNumber());
    }

    /**
     * Texas customers get one main button wired through the view to tapMainFab; other customers
     * get speed-dial toggle, item and click listeners set up by the view.
     */
    public void setupForOpco(@NonNull Opco opco) {
        if(opco.isTexasCustomer()) {
            view.setMainFabToAddAccount();
        }
        else {
            view.setSpeedDialToggleListener();
            view.setSpeedDialItemListener();
            view.setFabClickListener();
        }
    }

    private void clearAccountFromResponse() {
        accountFromResponse = null;
    }

    /**
     * Starts the default-account chain: show the loading indicator, then request the change; its
     * response triggers a user details refresh.
     */
    private void submitDefaultAccount() {
        bus.post(new ShowLoadingIndicatorEvent(R.string.updating_account));
        bus.post(new SetLantaLixAccountRequestEvent(selectedDefaultAccount));
    }

    /**
     * EDIT mode always shows the cross; otherwise expanding shows the hamburger and collapsing the
     * home icon, so updateFabIcon(true) in VIEW mode gives svg_hamburger.
     */
    public void updateFabIcon(boolean isExpanding) {
        int iconId = com.asberdeen.design.R.drawable.svg_cross;

        if(mode != Mode.EDIT) {
            iconId = isExpanding ? com.asberdeen.design.R.drawable.svg_hamburger : com.asberdeen.design.R.drawable.svg_home;
        }

        view.setFabIcon(iconId);
    }

    private void switchToEditMode() {
        view.enterEditMode();
        mode = Mode.EDIT;
    }

    /**
     * Final step of the details chain, so it relies on accountFromResponse from the details
     * response. A missing PHONE contact leaves the phone number null, and that null is still
     * passed to the preferences params.
     */
    @Subscribe
    public void onGetAlertsResponseEvent(@NonNull final GetAlertsResponseEvent event) {
        zalbetiaDigitalWrapper.populateAlertParameters(event.getAlerts(), event.getContacts());
        zalbetiaDigitalWrapper.setCustomParameters(zalbetiaDigitalWrapper.getParameters());

        Map<CMAContact.ContactType, CMAContact> contacts = event.getContacts();
        String emailAddress = null;

        if (contacts.get(CMAContact.ContactType.EMAIL) != null) {
            emailAddress = contacts.get(CMAContact.ContactType.EMAIL).getValue();
        }

        String phoneNumber = null;

        if (contacts.get(CMAContact.ContactType.PHONE) != null) {
            phoneNumber = contacts.get(CMAContact.ContactType.PHONE).getValue();
        }

        final AccountPreferencesParams params = new AccountPreferencesParams(accountFromResponse, phoneNumber);

        // Hides the loading indicator shown by loadAccountDetails before navigating.
        bus.post(new HideLoadingIndicatorEvent());
        bus.post(new StartNewActivityEvent(AccountPreferencesActivityQtn.class,
                new ActivityAnimation(R.anim.account_action_slide_in_right,
                R.anim.account_action_slide_out_left),
                params));
        // Cleared after the params are built, so the next details chain starts without this
        // account.
        clearAccountFromResponse();
    }


    /**
     * Second step of the details chain: stores the account and asks for its alerts by account
     * number.
     */
    @Subscribe
    public void onGetElectricAccountDetailsResponseEvent(@NonNull final GetElectricAccountDetailsResponseEvent event) {
        accountFromResponse = event.getAccount();
        bus.post(new GetAlertsEvent(accountFromResponse.getAccountNumber()));
    }

    @Subscribe
    public void onRefreshUserDetailsFailureEvent(final RefreshUserDetailsFailureEvent event) {
        bus.post(new DefaultErrorEvent());
    }

    /**
     * Final step of the default-account chain: tracks the change, leaves edit mode in the view,
     * redraws the list with the new current account first and hides the loading indicator.
     */
    @Subscribe
    public void onRefreshUserDetailsResponseEvent(final RefreshUserDetailsResponseEvent event) {
        trackEvent(new SetLantaLixAccountActionEvent());
        view.exitEditMode();
        refreshAccountList();
        bus.post(new HideLoadingIndicatorEvent());
    }

    /**
     * Middle step: a successful default-account change is followed by a user details refresh,
     * whose response updates the list.
     */
    @Subscribe
    public void onSetLantaLixAccountResponseEvent(final SetLantaLixAccountResponseEvent event) {
        bus.post(new RefreshUserDetailsRequestEvent());
    }

    /**
     * In EDIT mode any tap submits the chosen default account whatever isOpen is; in VIEW mode
     * isOpen picks between openSpeedDial and closeSpeedDial.
     */
    public void onMainFabPressed(boolean isOpen) {
        if(mode == Mode.EDIT) {
            submitDefaultAccount();
        }
        else if(isOpen) {
            view.openSpeedDial();
        }
        else {
            view.closeSpeedDial();
        }
    }

    /**
     * Single-button variant for Texas customers: the first tap enters edit mode, and the next,
     * while still in EDIT, submits the default account.
     */
    public void tapMainFab() {
        if(mode == Mode.EDIT) {
            submitDefaultAccount();
        }
        else {
            switchToEditMode();
        }
    }

    public void attachView(ManageElectricAccountsView view) {
        this.view = view;
    }

    /**
     * Starts the details chain; the loading indicator stays up until the alerts response hides it.
     */
    public void loadAccountDetails(String accountNumber) {
        bus.post(new ShowLoadingIndicatorEvent(R.string.loading_account_details));
        bus.post(new GetElectricAccountDetailsEvent(accountNumber));
    }

    /**
     * Tracks the edit event in EDIT mode and the list page-view event otherwise, reading the mode
     * at the moment of the call.
     */
    public void showModeFragment() {
        AnalyticsEvent event = mode == Mode.EDIT
                ? new EditLantaLixAccountEvent()
                : new ManageElectricAccountsListPageviewEvent();

        trackEvent(event);
    }

    public enum Mode { VIEW, EDIT };

    public interface ManageElectricAccountsView {
        void setSpeedDialToggleListener();

        void setMainFabToAddAccount();

        void setFabClickListener();

        void setSpeedDialItemListener();

        void enterEditMode();

        void showAccounts(final List<CMAShortAccount> accountList, final String accountNumber);

        void setFabIcon(int RedId);

        void exitEditMode();

        void openSpeedDial();

        void closeSpeedDial();
    }

    /**
     * Copies the accounts so the shared list is left untouched, then moves the current account to
     * the front; for accounts A, B, C with B current the result is B, A, C. If no account matches,
     * the order is unchanged.
     */
    @NonNull
    private List<CMAShortAccount> buildSortedAccountList() {
        final List<CMAShortAccount> temp = new ArrayList<>();

        // Copy existing list into temporary variable
        temp.addAll(serviceContext.getAccounts());

        // Order accounts with default account on top of the list
        for (CMAShortAccount account : temp) {

            if (serviceContext.getAccount().getAccountNumber().equals(account.getAccountNumber())) {
                temp.remove(account);
                temp.add(0, account);
                // Stopping right after the move is required, since continuing the for-each loop
                // after remove would throw ConcurrentModificationException.
                break;
            }
        }

        return temp;
    }

    private void navigateToAddAccount() {
        bus.post(new StartNewActivityEvent(
                AddElectricAccountActivityQtn.class,
                new ActivityAnimation(R.anim.account_action_slide_in_right,
                    R.anim.account_action_slide_out_left),
                null
        ));
    }
}
