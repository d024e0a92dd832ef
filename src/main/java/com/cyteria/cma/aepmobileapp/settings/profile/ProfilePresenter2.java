/*
 * Presenter for the profile settings screen. The click handlers in ProfileFragmentImpl call its
 * open methods, which either invoke one of five delegate presenters or post a
 * StartNewActivityEvent, navigation or account-deletion event on the bus. Before a delegate is
 * invoked, closeDelegates closes the bank-account, paperless and two preferences delegates.
 * attachView stores the ProfileView and shares it with four delegates. It must precede
 * checkOutageMessage and any premise-details response, because both call the view.
 */
package com.cyteria.cma.aepmobileapp.settings.profile;

import androidx.annotation.StringRes;

import account.CmaFoundAccount;
import app.authorization.CMATokenAuthorizationResponseEvent;
import app.payment.PaymentAccountList;
import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.activity.ActivityAnimation;
import com.cyteria.cma.aepmobileapp.activity.BaseActivity;
import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.biometric.BiometricLoginConfigurationActivityQtn;
import com.cyteria.cma.aepmobileapp.bus.analytics.ViewMultipleAccounts;
import com.cyteria.cma.aepmobileapp.bus.navigation.NavigationUpdateEvent;
import com.cyteria.cma.aepmobileapp.bus.navigation.StartNewActivityEvent;
import com.cyteria.cma.aepmobileapp.bus.premise.GetPremiseDetailsResponseEvent;
import com.cyteria.cma.aepmobileapp.manageelectricaccounts.ManageElectricAccountsActivityQtn;
import com.cyteria.cma.aepmobileapp.presenter.AnalyticsPresenter;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;

import java.io.Serializable;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ProfilePresenter2 extends AnalyticsPresenter {

    /**
     * Null extras value passed by launchActivity, so the started screen receives no parameters.
     */
    private static final Serializable NO_PARAMETERS = null;
    AccountPreferencesPresenter accountPreferencesDelegate;

    AlertPreferencesPresenter alertPreferencesDelegate;
    PaperlessStatusPresenter manageBankAccountsDelegate;
    ProfileView view;
    Opco opco;
    ServiceContext serviceContext;

    @Inject
    public ProfilePresenter2(EventBus bus, ServiceContext serviceContext, Opco opco,
                             AccountPreferencesPresenter accountPreferencesDelegate,
                             AlertPreferencesPresenter alertPreferencesDelegate,
                             PaperlessStatusPresenter manageBankAccountsDelegate,
                             ManagePaperlessPresenter paperlessBillingDelegate,
                             AverageMonthlyPaymentsPresenter averageMonthlyPaymentsDelegate) {
        // Only the bus goes to AnalyticsPresenter; serviceContext and opco are kept here for the
        // outage, premise and delete-account logic.
        super(bus);
        this.opco = opco;
        this.serviceContext = serviceContext;
        this.accountPreferencesDelegate = accountPreferencesDelegate;
        this.alertPreferencesDelegate = alertPreferencesDelegate;
        this.manageBankAccountsDelegate = manageBankAccountsDelegate;
        this.paperlessBillingDelegate = paperlessBillingDelegate;
        this.averageMonthlyPaymentsDelegate = averageMonthlyPaymentsDelegate;
    }

    ManagePaperlessPresenter paperlessBillingDelegate;
    AverageMonthlyPaymentsPresenter averageMonthlyPaymentsDelegate;

    private ActivityAnimation createTransitionOptions() {
        return new ActivityAnimation(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    /**
     * Navigation goes through a bus event rather than starting the activity directly, with the
     * slide transition from createTransitionOptions.
     */
    private void launchActivity(Class<? extends BaseActivity> aClass) {
        bus.post(new StartNewActivityEvent(aClass, createTransitionOptions(), NO_PARAMETERS));
    }

    @Override
    public void close() {
        // Closes the presenter itself, then the delegates, so pausing the screen also closes those
        // four delegates.
        super.close();
        closeDelegates();
    }

    public void openPaperlessBilling() {
        closeDelegates();
        paperlessBillingDelegate.invoke();
    }

    public void openManageBankAccounts() {
        closeDelegates();
        manageBankAccountsDelegate.invoke();
    }

    /**
     * Called by close and by each delegate-opening method; the average-monthly-payments delegate
     * is not closed here.
     */
    void closeDelegates() {
        manageBankAccountsDelegate.close();
        paperlessBillingDelegate.close();
        accountPreferencesDelegate.close();
        alertPreferencesDelegate.close();
    }

    public void checkOutageMessage() {
        // Example: a Texas customer gets the bills-and-statements label even without an SCB
        // account; otherwise the label from the layout is left unchanged.
        if (opco.isTexasCustomer() || serviceContext.isScbAccount()) {
            view.setOutageButtonText(R.string.billsAndStatements);
        }
    }

    public void openAccountPreferences() {
        closeDelegates();
        accountPreferencesDelegate.invoke();
    }

    @Subscribe
    public void onGetPremiseDetailsResponseEvent(GetPremiseDetailsResponseEvent event) {
        // Stores the equipment-code flag on the shared ServiceContext before notifying the view,
        // so the view's rebind reads the new value.
        serviceContext.setEquipmentCodeNM(event.getResponse().getEquipmentCodeNmFlag());
        view.onPremiseDetailsLoaded();
    }

    public void openAlertPreferences() {
        closeDelegates();
        alertPreferencesDelegate.invoke();
    }

    public void openAverageMonthlyPayments() {
        closeDelegates();
        averageMonthlyPaymentsDelegate.invoke();
    }

    public void openBiometricLogin() {
        launchActivity(BiometricLoginConfigurationActivityQtn.class);
    }

    /**
     * Builds a CmaFoundAccount holding the current account number and posts it with the opco's
     * delete-account URL as a CMATokenAuthorizationResponseEvent; no delegate is closed first.
     */
    public void deleteOnlineAccount() {
        CmaFoundAccount cmaFoundAccount = new CmaFoundAccount();
        cmaFoundAccount.setAccountNumber(serviceContext.getAccountSummary().getAccountNumber());
        bus.post(new CMATokenAuthorizationResponseEvent(opco.getDeleteOnlineAccountUrl(), cmaFoundAccount));
    }

    public void openManageElectricAccounts() {
        launchActivity(ManageElectricAccountsActivityQtn.class);
    }

    /**
     * Posts the settings navigation message; ProfileFragmentImpl calls this on each resume.
     */
    public void navigateToMultipleAccounts() {
        bus.post(new NavigationUpdateEvent(ViewMultipleAccounts.NavigationMessage.SETTINGS));
    }

    /**
     * The bank-account and paperless delegates take the view via attachView and the two
     * preferences delegates via setView; the average-monthly-payments delegate gets none.
     */
    public void attachView(ProfileView view) {
        this.view = view;
        manageBankAccountsDelegate.attachView(view);
        paperlessBillingDelegate.attachView(view);
        accountPreferencesDelegate.setView(view);
        alertPreferencesDelegate.setView(view);
    }

    /**
     * Callbacks the presenter calls and hands to its delegates, implemented by
     * ProfileFragmentImpl.
     */
    interface ProfileView {

        void setOutageButtonText(@StringRes int textResId);

        void onPremiseDetailsLoaded();

        void openManageBankAccounts(PaymentAccountList paymentAccountList);
    }

}
