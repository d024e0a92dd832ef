/*
 * Holds the profile settings screen's view logic for ProfileFragment. setUpView injects
 * dependencies, attaches itself to ProfilePresenter2 as its ProfileView, fills the version label
 * and wires click handlers that each forward to a presenter method. onResumed and onPaused open
 * and close the presenter, and each resume re-runs SectionVisibilityToggler over the stored view.
 * For Kentucky Power accounts, premise details are requested over the event bus behind a loading
 * indicator, and the presenter's response handler calls back onPremiseDetailsLoaded. The view,
 * fragment and outage button fields are set in setUpView, so it must run before the other
 * callbacks.
 */
package com.cyteria.cma.aepmobileapp.settings.profile;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import app.maintenance.FiservMaintenanceHelper;
import app.payment.PaymentAccountList;
import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.activity.BaseActivity;
import com.cyteria.cma.aepmobileapp.bus.loadingindicator.HideLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.bus.loadingindicator.ShowLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.bus.premise.GetPremiseDetailsRequestEvent;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.fragment.InjectedFragment;
import com.cyteria.cma.aepmobileapp.managebankaccounts.ManageBankAccountsActivityQtn;
import com.cyteria.cma.aepmobileapp.managebankaccounts.ManageBankAccountsArgs;
import pelvabex.SettingsEvent;
import com.cyteria.cma.aepmobileapp.utils.CommonUtils;
import com.cyteria.cma.aepmobileapp.view.accountholder.AccountHolderBaseView;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class ProfileFragmentImpl extends InjectedFragment implements ProfilePresenter2.ProfileView {

    @Inject
    EventBus bus;

    @Inject
    ProfilePresenter2 presenter;

    /**
     * Created directly by a field initializer rather than injected; in this class it is only read
     * for the app version label.
     */
    BuildConfigWrapper buildConfigWrapper = new BuildConfigWrapper();

    @Inject
    SectionVisibilityToggler featureToggler;

    @Inject
    FiservMaintenanceHelper fiservMaintenanceHelper;
    private View view;
    private ProfileFragment fragment;
    private TextView outageAndBillingButton;

    /**
     * Always returns the profile settings title; the fragment argument is not used.
     */
    public int getTitleResource(ProfileFragment fragment) {
        return R.string.profileSettingsTitle;
    }

    /**
     * Inflates fragment_profile without attaching it, so the container only supplies layout
     * parameters.
     */
    public View createView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState,
            ProfileFragment fragment) {

        return inflater.inflate(R.layout.fragment_profile, container, false);
    }

    /**
     * Closing the presenter also closes its bank-account, paperless and both preferences delegates
     * (see ProfilePresenter2.close).
     */
    public void onPaused(ProfileFragment fragment) {
        presenter.close();
    }

    /**
     * Reopens the presenter, announces the settings screen with a SettingsEvent, re-applies
     * section visibility in case account state changed while paused, and posts the settings
     * navigation update.
     */
    public void onResumed(ProfileFragment fragment) {
        presenter.open();
        bus.post(new SettingsEvent());
        featureToggler.bindViews(view);
        presenter.navigateToMultipleAccounts();
    }

    public void setUpView(View view, Bundle savedInstanceState, ProfileFragment fragment) {
        this.fragment = fragment;
        this.view = view;
        // Both the superclass inject and the app component injection must finish before the
        // presenter, bus and toggler fields are used; those fields are null until then.
        super.inject(view, savedInstanceState, fragment);
        CommonUtils.getAppComponent(fragment.getActivity()).inject(this);
        // Attaching also passes this view on to the bank-account, paperless, account-preferences
        // and alert-preferences delegates.
        presenter.attachView(this);
        final AccountHolderBaseView accountHolderView = view.findViewById(R.id.profileAccountHolderError);

        accountHolderView.bindService(serviceContext);

        final TextView versionView = view.findViewById(R.id.settingsVersion);
        versionView.setText(fragment.getString(R.string.profileSettingsAppVersion, buildConfigWrapper.getAppVersion()));

        outageAndBillingButton = view.findViewById(R.id.settingsReportAnOutage);

        // The regional utility name comes from the current account number. Only the kentuckypower
        // result triggers a premise details request, whose response stores the equipment-code flag
        // that SectionVisibilityToggler reads.
        String regionalUtility = opco.getRegionalUtilityNameFromAccountNumber(serviceContext.getAccountSummary().getAccountNumber());
        if (regionalUtility.equals("kentuckypower")) {
            bus.post(new ShowLoadingIndicatorEvent(R.string.loadingTitle));
            bus.post(new GetPremiseDetailsRequestEvent());
        }

        // Bound here so sections are correct on first display; onResumed and
        // onPremiseDetailsLoaded bind again later.
        featureToggler.bindViews(view);
        bindClickListeners(view);
        // For Texas or SCB accounts this relabels outageAndBillingButton as bills and statements
        // via setOutageButtonText.
        presenter.checkOutageMessage();
    }

    @Override
    public void setOutageButtonText(@StringRes int textResId) {
        outageAndBillingButton.setText(textResId);
    }

    @Override
    public void onPremiseDetailsLoaded() {
        featureToggler.bindViews(view);
        bus.post(new HideLoadingIndicatorEvent());
    }

    private void onAccountPreferencesClick(View view) {
        presenter.openAccountPreferences();
    }

    private void onManageBankAccountsClick(View view) {
        presenter.openManageBankAccounts();
    }

    private void onPaperlessBillingClick(View view) {
        presenter.openPaperlessBilling();
    }

    private void onAlertPreferencesClick(View view) {
        presenter.openAlertPreferences();
    }

    private void onManageElectricAccountsClick(View view) {
        presenter.openManageElectricAccounts();
    }

    private void onBiometricLoginClick(View view) {
        presenter.openBiometricLogin();
    }

    private void onAverageMonthlyPaymentClick(View view) {
        presenter.openAverageMonthlyPayments();
    }

    private void onDeleteOnlineAccountClick(View view) { presenter.deleteOnlineAccount(); }

    /**
     * Looks up each button in the inflated layout and routes its click to a method that calls the
     * matching presenter action.
     */
    private void bindClickListeners(@NonNull View view) {
        final View accountPreferencesButton = view.findViewById(R.id.accountPreferencesButtonBase);
        accountPreferencesButton.setOnClickListener(this::onAccountPreferencesClick);
        final TextView manageBankAccountsButton = view.findViewById(R.id.manage_bank_accounts_button);
        final TextView paperlessBillingButton = view.findViewById(R.id.paperless_billing_button);
        final RelativeLayout paperlessBillingDivider = view.findViewById(R.id.paperlessBillingDivider);
        // While maintenance is active, the bank accounts button is hidden and never gets a
        // listener, and the divider is collapsed to zero size by replacing its layout params.
        if(fiservMaintenanceHelper.isMaintenanceActive()) {
            manageBankAccountsButton.setVisibility(View.GONE);
            paperlessBillingDivider.setLayoutParams(new LinearLayout.LayoutParams(0, 0));
        } else {
            manageBankAccountsButton.setOnClickListener(this::onManageBankAccountsClick);
        }
        paperlessBillingButton.setOnClickListener(this::onPaperlessBillingClick);
        // Uses the same view id as outageAndBillingButton, so the button whose text
        // checkOutageMessage may change opens alert preferences.
        final View alertPreferencesButton = view.findViewById(R.id.settingsReportAnOutage);
        alertPreferencesButton.setOnClickListener(this::onAlertPreferencesClick);
        final View manageElectricAccountsButton = view.findViewById(R.id.manage_electric_accounts_button);
        manageElectricAccountsButton.setOnClickListener(this::onManageElectricAccountsClick);
        final View loginButton = view.findViewById(R.id.login_settings_button);
        loginButton.setOnClickListener(this::onBiometricLoginClick);
        final View paymentSettingLayout = view.findViewById(R.id.average_monthly_payments_section);
        paymentSettingLayout.setOnClickListener(this::onAverageMonthlyPaymentClick);
        final View deleteOnlineAccountButton = view.findViewById(R.id.delete_online_account_button);
        deleteOnlineAccountButton.setOnClickListener(this::onDeleteOnlineAccountClick);
    }

    @Override
    public void openManageBankAccounts(PaymentAccountList paymentAccountList) {
        BaseActivity baseActivity = (BaseActivity) fragment.getActivity();
        Intent intent = intentFactory.createIntentForClass(baseActivity, ManageBankAccountsActivityQtn.class);
        intent.putExtra("FRAGMENT_PARAMETER_KEY", new ManageBankAccountsArgs(paymentAccountList));
        baseActivity.startActivity(intent);
        // overridePendingTransition follows startActivity so that the slide animation applies to
        // this launch.
        baseActivity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }
}
