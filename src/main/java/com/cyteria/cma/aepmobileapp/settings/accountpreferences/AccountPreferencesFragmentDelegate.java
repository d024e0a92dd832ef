/*
 * Fills the account preferences screen and handles its manage-preferences button.
 * handleViewCreated must run first: it injects dependencies, stores the root view and attaches
 * itself to the presenter. It then picks the account from the fragment parameters or falls back to
 * the current account, and writes the holder, number, contact details, primary or secondary label
 * and mailing address into the view. handleResume and handlePause open and close the presenter,
 * and the attached presenter can call back through setPhoneNumber with the alerts number.
 */
package com.cyteria.cma.aepmobileapp.settings.accountpreferences;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

import alertphone.AbstractAlertPhonePresenter;
import accountevents.AccountDetailPageviewEvent;
import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.fragment.InjectedFragment;
import com.cyteria.cma.aepmobileapp.service.Account;
import com.cyteria.cma.aepmobileapp.service.AccountNumber;
import com.cyteria.cma.aepmobileapp.utils.CommonUtils;
import com.cyteria.cma.aepmobileapp.utils.PhoneNumberFormatter;
import com.cyteria.cma.aepmobileapp.view.accountholder.AccountHolderBaseView;
import com.cyteria.cma.aepmobileapp.view.singleclickbutton.CmaRelativeLayout;

import javax.inject.Inject;

public class AccountPreferencesFragmentDelegate extends InjectedFragment implements AbstractAlertPhonePresenter.PhoneNumberCallback {

    @Inject
    AccountPreferencesPresenter presenter;

    private View view;

    private void updateAccountSwitcherVisibility() {
        CmaRelativeLayout switchAccountsButton = view.findViewById(R.id.switch_accounts_button);
        // Zero or one account hides the switcher; two or more show it.
        switchAccountsButton.setVisibility(serviceContext.getAccounts().size() > 1 ? View.VISIBLE : View.GONE);
    }

    /**
     * For null or empty text the view is left as the layout set it; otherwise the text is set and
     * the view forced VISIBLE. Whitespace-only text counts as present here.
     */
    private void setTextIfPresent(View rootView, @IdRes int viewId, String text){
        if(text == null || text.isEmpty())
        {
           return;
        }
        TextView textView = rootView.findViewById(viewId);
        textView.setText(text);
        textView.setVisibility(View.VISIBLE);
    }

    private void showAccountDetails(Account account) {
        // When any of the three address lines is present, each non-empty one is shown. Otherwise
        // street 2 and the city line are hidden and street 1 shows the unavailable message.
        if(hasAccountDetails(account))
        {
            setTextIfPresent(view,R.id.mailingStreet1,account.getMailingStreet1());
            setTextIfPresent(view,R.id.mailingStreet2,account.getMailingStreet2());
            setTextIfPresent(view,R.id.mailingCityStateZip,account.getMailingCityStateZip());
        }
        else
        {
            view.findViewById(R.id.mailingStreet2).setVisibility(View.GONE);
            view.findViewById(R.id.mailingCityStateZip).setVisibility(View.GONE);
            TextView mailingStreet1 = view.findViewById(R.id.mailingStreet1);
            mailingStreet1.setText(R.string.account_mailing_address_unavailable);
        }
    }

    private boolean hasAccountDetails(@NonNull Account account) {
        return !CommonUtils.isBlank(account.getMailingStreet1())
                || !CommonUtils.isBlank(account.getMailingStreet2())
                || !CommonUtils.isBlank(account.getMailingCityStateZip());
    }

    private String getAccountTypeLabel(String accountNumber) {
        // Labels the account primary only when its number equals the number in the account
        // summary.
        if (serviceContext.getAccountSummary().getAccountNumber().equals(accountNumber))
        {
            return view.getResources().getString(R.string.account_details_primary_account);
        }
        else {
            return view.getResources().getString(R.string.account_details_secondary_account);
        }
    }

    private void onManagePreferencesClicked(View v) {
        // Security codes are keyed by the ten-digit account number (without the check digit). This
        // throws if the number is shorter than ten.
        String accountNumber = serviceContext.getAccountSummary().getAccountNumber().substring(0, 10);

        // No stored security code for the account leads to the authenticated preferences page; a
        // stored code leads to the unauthenticated one.
        if (serviceContext.getSecurityCode(accountNumber) == null) {
            presenter.openManagePreferences();
        } else {
            presenter.openManagePreferencesUnauthenticated();
        }
    }

    @Override
    public void setPhoneNumber(String phoneNumber) {
        // The formatted number goes through setTextIfPresent, so an empty result leaves the field
        // unchanged.
        PhoneNumberFormatter formatter = new PhoneNumberFormatter();
        setTextIfPresent(view, R.id.alertsPhoneNumber,formatter.formatText(phoneNumber));
    }

    public View inflateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState, AccountPreferencesFragment ownerView) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container.
        return inflater.inflate(R.layout.fragment_account_preferences, container, false);
    }

    public void handlePause(AccountPreferencesFragment ownerView) {
        // Pairs with open in handleResume, so the presenter is open only while the screen is
        // resumed.
        presenter.close();
    }

    public void handleResume(AccountPreferencesFragment ownerView) {
        // Runs on every resume, so the header update and the page-view event repeat each time the
        // screen returns to the foreground.
        presenter.open();
        presenter.updateHeaderText();
        bus.post(new AccountDetailPageviewEvent());
    }

    public void handleViewCreated(View fragmentView, Bundle savedInstanceState, AccountPreferencesFragment ownerView) {
        super.inject(fragmentView, savedInstanceState, ownerView);

        // Component injection fills the @Inject presenter; it must come before attachView and
        // before any handler touches presenter.
        CommonUtils.getCmaApplication(ownerView).getComponent().inject(this);
        // Stored before anything else runs because every helper and setPhoneNumber read this.view.
        this.view = fragmentView;
        presenter.attachView(this);

        // The cast requires the fragment parameter to be an AccountPreferencesParams; a different
        // type throws ClassCastException and a null one fails at getAccount.
        AccountPreferencesParams params = (AccountPreferencesParams) getFragmentParameter(ownerView);

        Account account;
        if (params.getAccount() != null) {
            account = params.getAccount();
        } else {
            account = this.serviceContext.getAccount();
        }

        // Combines the number and check digit so the displayed account number is the formatted
        // full value.
        AccountNumber accountNumber = AccountNumber.builder()
                .accountNumber(account.getAccountNumber())
                .checkDigit(account.getCheckDigit())
                .build();

        AccountHolderBaseView accountHolderField = fragmentView.findViewById(R.id.accountHolderField);
        accountHolderField.bindAccount(account);

        View.OnClickListener btnListener = v -> onManagePreferencesClicked(v);

        fragmentView.findViewById(R.id.managePreferencesButton).setOnClickListener(btnListener);

        TextView accountNumberValue = fragmentView.findViewById(R.id.accountNumber);
        accountNumberValue.setText(accountNumber.getFormattedAccountNumber());

        setTextIfPresent(fragmentView,R.id.phoneNumber, account.getPhoneNumber());

        // The email comes from the service context, not from the chosen account, so it stays the
        // same when a non-current account is shown.
        setTextIfPresent(fragmentView,R.id.emailAddress,serviceContext.getEmail());

        setTextIfPresent(fragmentView,R.id.alertsPhoneNumber,params.getAlertsPhoneNumber());

        setTextIfPresent(fragmentView,R.id.account_type_label, getAccountTypeLabel(account.getAccountNumber()));

        showAccountDetails(account);

        updateAccountSwitcherVisibility();
    }
}
