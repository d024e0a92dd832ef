/*
 * Helper that drives the bank-account list screen for its host fragment. On view creation it
 * injects dependencies, creates the presenter, finds the list view, wires the add button, shows
 * the up arrow and adds a header. On every resume it reads the accounts from the flow state, keeps
 * only the checking and savings accounts, shows them and rebuilds the footer. Taps on list items
 * and on the add button go to ManageBankAccountsPresenter. onViewCreatedImpl must run before
 * onResumeView, because onResumeView uses the presenter, the list view and the saved root view.
 */
package com.cyteria.cma.aepmobileapp.managebankaccounts;

import app.payment.CMAPaymentAccount;
import app.payment.PaymentAccountList;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.activity.StateAccessor;
import com.cyteria.cma.aepmobileapp.bus.navigation.LeavingAppUnauthenticatedEvent;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.fragment.InjectedFragment;
import com.cyteria.cma.aepmobileapp.utils.CommonUtils;
import com.cyteria.cma.aepmobileapp.utils.LayoutInflaterFactory;
import com.cyteria.cma.aepmobileapp.view.singleclickbutton.CmaRelativeLayout;

import account.CmaFoundAccount;
import app.authorization.CMATokenAuthorizationResponseEvent;

public class ManageBankAccountsFragmentImpl extends InjectedFragment {
    /**
     * Reads the current ManageBankAccountsState from the host fragment.
     */
    StateAccessor<ManageBankAccountsState> flowFragment = new StateAccessor<>();
    LayoutInflaterFactory inflaterFactory = new LayoutInflaterFactory();

    ManageBankAccountsPresenter.ManageBankAccountsPresenterFactory presenterFactory = new ManageBankAccountsPresenter.ManageBankAccountsPresenterFactory();
    ManageBankAccountsPresenter presenter;
    BuildConfigWrapper buildConfigWrapper = new BuildConfigWrapper();
    PaymentAccountList accounts;
    ManageBankAccountsViewQtn paymentAccountsView;
    private View view;

    /**
     * The list is always shown, even when it is empty. The selection listener is set only when
     * there is at least one account.
     */
    private void setAccounts(PaymentAccountList paymentAccountList) {
        paymentAccountsView.showAccounts(paymentAccountList, null);
        if (hasAccounts(paymentAccountList)) {
            paymentAccountsView.setAccountSelectionListener((account, position) -> onAccountSelected(account, position));
        }
    }

    // Only checking and savings accounts are listed.
    @NonNull
    private PaymentAccountList filterAccounts(PaymentAccountList paymentAccountList) {
        // Returns a new list, so the list in the state stays unfiltered. Null or empty input gives
        // an empty list. For example, types Check, Card and Saving give a two-item list.
        PaymentAccountList paymentAccounts = new PaymentAccountList();
        if (paymentAccountList == null || paymentAccountList.isEmpty()) {
            return paymentAccounts;
        }
        for (CMAPaymentAccount cmaPaymentAccount : paymentAccountList) {
            // The match is exact and case-sensitive against these two type names.
            if (cmaPaymentAccount.getType().equals("Check") || cmaPaymentAccount.getType().equals("Saving")) {
                paymentAccounts.add(cmaPaymentAccount);
            }
        }
        return paymentAccounts;
    }

    private boolean hasAccounts(PaymentAccountList paymentAccounts) {
        return paymentAccounts != null && paymentAccounts.size() > 0;
    }

    /**
     * The position argument is not used; only the account is passed on.
     */
    private void onAccountSelected(CMAPaymentAccount paymentAccount, int menuItem) {
        presenter.openEditAccount(paymentAccount);
    }

    private void onAddAccountClicked(View view) {
        presenter.openAddBankAccount();
    }

    private void setupAddButton(@NonNull View view) {
        view.findViewById(R.id.add_account_button).
                setOnClickListener(this::onAddAccountClicked);
    }

    private void addHeaderView(@NonNull ManageBankAccountsFragment fragment) {
        LayoutInflater layoutInflater = inflaterFactory.getLayoutInflater(fragment.getContext());
        // Inflated against the list view to get layout params but not attached. addHeaderView
        // attaches it with no data and not selectable.
        View headerView = layoutInflater.inflate(R.layout.view_list_header_textview, paymentAccountsView, false);
        TextView header = headerView.findViewById(R.id.subheader_text);
        header.setText(presenter.getHeaderTitleResId());
        paymentAccountsView.addHeaderView(headerView, null, false);
    }

    private void onWalletClicked(View view) {
        CmaFoundAccount foundAccount = new CmaFoundAccount();
        foundAccount.setAccountNumber(serviceContext.getAccountSummary().getAccountNumber());
        // Keys the stored security code by the first 10 characters of the account number, so the
        // number needs at least 10 characters. For example, "1234567890123" becomes "1234567890".
        String accountNumber = foundAccount.getAccountNumber().substring(0, 10);
        // With no code stored, a token authorization is posted for the manage URL, carrying the
        // account. With a code stored, the app is left unauthenticated for the wallet page.
        if (serviceContext.getSecurityCode(accountNumber) == null) {
            String securityCodeUrl = opco.getBillMatrixManageCXIUrl();
            bus.post(new CMATokenAuthorizationResponseEvent(securityCodeUrl, foundAccount));
        } else {
            bus.post(new LeavingAppUnauthenticatedEvent(opco.getPayBillWalletUrl()));
        }
    }

    /**
     * Runs on every resume, so the text and click listener are set again each time. It needs the
     * root view saved in onViewCreatedImpl.
     */
    private void setupFooter() {
        TextView footerText = view.findViewById(R.id.footer_text);
        CmaRelativeLayout footerLogo = view.findViewById(R.id.support_image_container);
        Resources resources = view.getResources();
        // The legal text is formatted with the abbreviation from opco.
        String format = resources.getString(R.string.digitalPaymentLegal2, opco.getAbbreviation());
        footerText.setText(format);
        footerLogo.setOnClickListener(this::onWalletClicked);
    }

    public void onResumeView(ManageBankAccountsFragment fragment)
    {
        // Reads the state on every resume, so a list changed by the activity's callbacks appears
        // when the screen comes back.
        ManageBankAccountsState manageBankAccountsState = flowFragment.getCurrentState(fragment);
        PaymentAccountList paymentAccountList = manageBankAccountsState.getCmaPaymentAccounts();
        accounts = filterAccounts(paymentAccountList);
        setAccounts(accounts);
        setupFooter();
    }

    public View createView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState, ManageBankAccountsFragment fragment)
    {
        return inflater.inflate(R.layout.fragment_manage_bank_accounts, container, false);
    }

    public void onViewCreatedImpl(View view, Bundle savedInstanceState, ManageBankAccountsFragment fragment)
    {
        super.inject(view, savedInstanceState, fragment);
        // Saved for setupFooter, which runs later from onResumeView.
        this.view = view;
        CommonUtils.getAppComponent(fragment.getActivity()).inject(this);
        // Created from the bus field after the inject calls.
        presenter = presenterFactory.create(bus);
        paymentAccountsView = (ManageBankAccountsViewQtn) view.findViewById(R.id.payment_account_list);
        setupAddButton(view);
        presenter.showNavigationUp();
        // Must come after the presenter is created and the list view is found, since it uses both.
        addHeaderView(fragment);
    }
}
