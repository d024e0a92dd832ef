package com.cyteria.cma.aepmobileapp.managebankaccounts;

import app.payment.PaymentAccountList;

import android.graphics.drawable.ColorDrawable;
import android.widget.BaseAdapter;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.view.bankaccountpicker.BankAccountPickerImpl.AdapterFactory;
import com.cyteria.cma.aepmobileapp.view.bankaccountpicker.BankAccountItemClickListener;
import com.cyteria.cma.aepmobileapp.view.bankaccountpicker.SelectionListener;

/**
 * Binds the bank accounts list view.
 */
public class ManageBankAccountsViewBinder {

    private final ManageBankAccountsViewQtn qtn;

    AdapterFactory adapterFactory;

    private BuildConfigWrapper buildConfigWrapper;

    /**
     * Create a binder for the view to use
     */
    public ManageBankAccountsViewBinder(final ManageBankAccountsViewQtn qtn) {
        this.qtn = qtn;
        this.adapterFactory = new AdapterFactory();
        this.buildConfigWrapper = new BuildConfigWrapper();
    }

    /**
     * Shows a 1-pixel grey divider only when there are rows to separate. A null or empty list
     * clears the divider so no stray line is drawn.
     */
    private void applyDivider(PaymentAccountList paymentList) {
        if (hasAccounts(paymentList)) {
            ColorDrawable divider = new ColorDrawable(qtn.getResources().getColor(R.color.grey_c9c9c9));
            qtn.setDivider(divider);
            qtn.setDividerHeight(1);
        } else {
            qtn.setDivider(null);
        }
    }

    /**
     * A null list counts as having no accounts, so callers need not check for null first.
     */
    private boolean hasAccounts(PaymentAccountList paymentList) {
        return paymentList != null && !paymentList.isEmpty();
    }

    /**
     * Set the listener for item clicks in the accounts list.
     * @param itemClickListener the listener
     */
    public void setItemClickListener(SelectionListener itemClickListener) {
        // Wraps the caller's selection listener together with the view and build config before
        // attaching it to the list.
        BankAccountItemClickListener listener = new BankAccountItemClickListener(qtn, itemClickListener, buildConfigWrapper);
        qtn.setOnItemClickListener(listener);
    }

    /**
     * Show the payment accounts.
     * @param paymentAccounts the payment accounts to show.
     * @param defaultPosition the default account position.
     */
    public void showAccounts(PaymentAccountList paymentAccounts, Integer defaultPosition) {
        // The adapter is set before the divider is applied. The divider depends only on whether
        // the list has accounts, not on the adapter.
        BaseAdapter adapter = adapterFactory.createAdapter(qtn.getContext(), paymentAccounts, defaultPosition, false);
        qtn.setAdapter(adapter);
        applyDivider(paymentAccounts);
    }
}
