/*
 * Row holder for the accounts list header, which caches the header text view and switches its text
 * by mode.
 */
package com.cyteria.cma.aepmobileapp.manageelectricaccounts;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.manageelectricaccounts.ManageElectricAccountsPresenter.Mode;

public class ManageElectricAccountsHeaderViewHolder extends RecyclerView.ViewHolder {
    
    private TextView headerTextView;
    
    public ManageElectricAccountsHeaderViewHolder(View itemView) {
        super(itemView);
        headerTextView = itemView.findViewById(R.id.headerTextView);
    }

    public void bindMode(Mode mode) {
        // Comparing with the constant first means a null mode falls through to the manage_accounts
        // text instead of throwing.
        int textResourceId = Mode.EDIT == mode
                ? R.string.mark_default_and_select
                : R.string.manage_accounts;
        headerTextView.setText(textResourceId);
    }
}
