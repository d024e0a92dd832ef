/*
 * Host of the manage-bank-accounts flow that keeps the flow state and builds the
 * AddBankAccountPresenter with itself as the view. restoreState reads the starting account list
 * from the intent extras and puts it into the state taken from stateKeeper. Presenter callbacks
 * later replace that list, either quietly through updatePaymentAccounts or with a jump back to the
 * root list through showPaymentAccounts. ManageBankAccountsFragment is the root fragment of the
 * flow.
 */
package com.cyteria.cma.aepmobileapp.managebankaccounts;

import app.payment.PaymentAccountList;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.cyteria.cma.aepmobileapp.activity.BaseFlowFragment;
import com.cyteria.cma.aepmobileapp.activity.FlowPresenter;
import com.cyteria.cma.aepmobileapp.tools.databinding.ActivityResource;
import com.cyteria.cma.aepmobileapp.tools.databinding.BindingInfo;

@BindingInfo(resource = ActivityResource.ACTIVITY_MANAGE_BANK_ACCOUNTS)
public class ManageBankAccountsActivity
        extends BaseFlowFragment<ManageBankAccountsActivityQtn, ManageBankAccountsState>
        implements AddBankAccountPresenter.AddBankAccountView {
    /**
     * Assigned in restoreState. The view callbacks write into it, so it must be restored before a
     * presenter event reaches them.
     */
    ManageBankAccountsState manageBankAccountsState;
    AddBankAccountPresenter.AddBankAccountPresenterFactory presenterFactory = new AddBankAccountPresenter.AddBankAccountPresenterFactory();

    @Override
    protected Class<? extends Fragment> getFlowFragmentClass() {     return ManageBankAccountsFragment.class; }

    @Override
    public void showPaymentAccounts(PaymentAccountList paymentAccountList) {
        manageBankAccountsState.setCmaPaymentAccounts(paymentAccountList);
        navigateToRoot();
    }

    @Override
    public FlowPresenter<ManageBankAccountsState> createPresenter() {
        return presenterFactory.create(bus, qtn.getBaseContext(), this, getState());
    }

    @Override
    public ManageBankAccountsState createState() {
        return new ManageBankAccountsState();
    }

    /**
     * The intent extras must hold a ManageBankAccountsArgs under FRAGMENT_PARAMETER_KEY. The
     * inState bundle is not read.
     */
    public void restoreState(Bundle inState, @NonNull ManageBankAccountsActivityQtn qtn)
    {
        Bundle bundle = qtn.getIntent().getExtras();
        ManageBankAccountsArgs manageBankAccountsArgs = (ManageBankAccountsArgs) bundle.get("FRAGMENT_PARAMETER_KEY");
        PaymentAccountList paymentAccountList = manageBankAccountsArgs.getCmaPaymentAccounts();
        // The intent's list overwrites whatever list the kept state already held.
        manageBankAccountsState = stateKeeper.get();
        manageBankAccountsState.setCmaPaymentAccounts(paymentAccountList);
    }

    @Override
    public void updatePaymentAccounts(PaymentAccountList paymentAccountList) {
        manageBankAccountsState.setCmaPaymentAccounts(paymentAccountList);
    }

    @Override
    public void exit()
    {
        // When there is a back stack, exit returns to the account list instead of leaving the
        // flow.
        if (hasBackStack()) {
            navigateToRoot();
        } else {
            super.exit();
        }
    }
}
