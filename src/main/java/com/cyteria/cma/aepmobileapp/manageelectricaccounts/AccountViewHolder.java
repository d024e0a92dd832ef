/*
 * Base RecyclerView holder for account rows. The constructor pulls a ServiceContext from the app's
 * dependency component, and bindAccount fills the number and description text views. The nested
 * factory picks the concrete holder class from the view type, which the adapter sets to a
 * presenter Mode ordinal.
 */
package com.cyteria.cma.aepmobileapp.manageelectricaccounts;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.service.AccountNumber;
import com.cyteria.cma.aepmobileapp.service.CMAShortAccount;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;
import com.cyteria.cma.aepmobileapp.utils.CommonUtils;

import javax.inject.Inject;

public abstract class AccountViewHolder extends RecyclerView.ViewHolder {

    @Inject
    ServiceContext serviceContext;
    public AccountViewHolder(View itemView) {
        super(itemView);
        // Injection runs in the constructor, so serviceContext is set before any bindAccount call.
        CommonUtils.getAppComponent(itemView.getContext()).inject(this);
    }

    /**
     * Subclasses that override this must call it so the number and description are still set. Row
     * 0 shows a formatted number built from the service context's summary account number and the
     * current account's check digit. Every other row shows the account's own number.
     */
    @CallSuper
    public void bindAccount(@NonNull CMAShortAccount account, String selectedDefaultAccount,
                            int index) {
        TextView accountNumberTextView = itemView.findViewById(R.id.accountItemNumber);
        TextView descriptionTextView = itemView.findViewById(R.id.accountItemDescription);

        String summaryID = serviceContext.getAccountSummary().getAccountNumber();

        String opsID = serviceContext.getAccount().getCheckDigit();


        String accountNumberToShow = AccountNumber.builder().accountNumber(summaryID).checkDigit(opsID).build().getFormattedAccountNumber();
        String accountNumber = account.toAccount().getAccountNumber();
        // the first row shows the account from the service context
        accountNumberTextView.setText(index == 0 ?
                accountNumberToShow : accountNumber);

        descriptionTextView.setText(account.getDescription());

    }

    public View getItemView() {
        return itemView;
    }

    public static class AccountViewHolderFactory {

        public AccountViewHolder createViewHolder(View view, int viewType) {
            // The VIEW ordinal yields a plain item holder; any other type yields a radio holder.
            return ManageElectricAccountsPresenter.Mode.VIEW.ordinal() == viewType ?
                    new AccountItemViewHolder(view) :
                    new ElectricAccountRadioViewHolder(view);
        }

    }
}
