/*
 * Feeds a RecyclerView with one header row followed by one row per account, and switches row
 * layouts and click behaviour by the presenter's current Mode. The adapter keeps the account list
 * and the primary account number. The presenter owns the mode and the selected default account;
 * setMode and edit clicks update these before asking the AdapterNotifier to refresh. Account rows
 * use Mode ordinals as view types, while the header uses Mode.values().length, a number no ordinal
 * can equal. In view mode a row click loads that account's details; in edit mode it marks the
 * row's account as the selected default.
 */
package com.cyteria.cma.aepmobileapp.manageelectricaccounts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.service.CMAShortAccount;
import com.cyteria.cma.aepmobileapp.utils.AdapterNotifier;
import com.cyteria.cma.aepmobileapp.utils.AnimationLoader;
import com.cyteria.cma.aepmobileapp.utils.LayoutInflaterFactory;
import com.cyteria.cma.aepmobileapp.utils.ResourceResolver;

import java.util.ArrayList;
import java.util.List;

public class AccountsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Every state change in this class ends with refreshAdapter on this notifier.
     */
    AdapterNotifier notifier = new AdapterNotifier();
    LayoutInflaterFactory layoutInflaterFactory = new LayoutInflaterFactory();
    private ManageElectricAccountsPresenter presenter;
    /**
     * Starts empty, so getItemCount returns 1 (the header only) until setAccounts runs;
     * setAccounts keeps the list it is given by reference.
     */
    private List<CMAShortAccount> accounts = new ArrayList<>();
    /**
     * Null until setAccounts runs, and highlightAccountRow calls equals on it, so account rows
     * need setAccounts first.
     */
    private String primaryAccountNumber;
    AccountViewHolder.AccountViewHolderFactory viewHolderFactory = new AccountViewHolder.AccountViewHolderFactory();
    AnimationLoader animationFactory = new AnimationLoader();
    protected ResourceResolver contextCompatWrapper = new ResourceResolver();

    public AccountsAdapter(ManageElectricAccountsPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * One past the highest Mode ordinal, so the header type never collides with a row type; with
     * two Mode constants (ordinals 0 and 1) the header would be type 2.
     */
    protected int getAccountModeCount() {
        return ManageElectricAccountsPresenter.Mode.values().length;
    }

    @Override
    public int getItemCount() {
        // The extra row is the header at position 0, so three accounts give four rows.
        return accounts.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // position 0 is the header row, every other row uses the current mode's view type
        return position == 0 ?
                getAccountModeCount() : presenter.getMode().ordinal();
    }

    /**
     * Replaces the list and primary number, then refreshes so every row rebinds and is highlighted
     * again.
     */
    public void setAccounts(List<CMAShortAccount> accounts, String primaryAccountId) {
        this.accounts = accounts;
        this.primaryAccountNumber = primaryAccountId;
        notifier.refreshAdapter(this);
    }

    /**
     * The presenter's mode is set before the refresh so getItemViewType and onBindViewHolder read
     * the new mode. Entering EDIT preselects the first account flagged as default, or null if none
     * is; any other mode clears the selection.
     */
    public void setMode(ManageElectricAccountsPresenter.Mode mode) {
        presenter.setMode(mode);
        presenter.updateFabIcon(false);
        String selectedDefaultAccount = null;
        if (mode == ManageElectricAccountsPresenter.Mode.EDIT) {
            selectedDefaultAccount = findPrimaryAccountNumber();
        }

        presenter.setSelectedDefaultAccount(selectedDefaultAccount);

        notifier.refreshAdapter(this);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        /*
         position 0 is the mode header
         positions 1 .. N correlate to account indexes 0 .. N-1
         */
        if (position > 0) {
            int index = position - 1;
            // The cast holds because onCreateViewHolder builds an AccountViewHolder for every
            // non-header view type.
            AccountViewHolder accountViewHolder = (AccountViewHolder) holder;
            accountViewHolder.bindAccount(accounts.get(index),
                    presenter.getSelectedDefaultAccount(), index);
            View itemView = accountViewHolder.getItemView();
            highlightAccountRow(itemView, index);
            // The listener is set again on each bind because holders are recycled across rows and
            // modes.
            if (ManageElectricAccountsPresenter.Mode.VIEW == presenter.getMode()) {
                bindViewClick(index, itemView);
            } else {
                bindEditClick(index, itemView);
            }
        } else {
            // we are binding the first Mode header
            ManageElectricAccountsHeaderViewHolder headerViewHolder = (ManageElectricAccountsHeaderViewHolder) holder;
            headerViewHolder.bindMode(presenter.getMode());
        }
    }

    /**
     * The lambda captures index at bind time; a refresh rebinds the row and captures the index
     * again.
     */
    private void bindEditClick(int index, @NonNull View itemView) {
        itemView.setOnClickListener(v ->
                onEditAccountClicked(index, this, v));
    }

    private void bindViewClick(int index, @NonNull View itemView) {
        // The account number is read at bind time, so the click loads the number the row was last
        // bound with.
        String accountNumber = accounts.get(index).getAccountNumber();
        itemView.setOnClickListener(v ->
                onViewAccountClicked(accountNumber, v));
    }

    /**
     * Returns the first account whose isDefault is set, or null when none is set or the list is
     * empty.
     */
    @Nullable
    private String findPrimaryAccountNumber() {
        String selectedDefaultAccount = null;
        for (CMAShortAccount account :
                accounts) {
            if (account.isDefault()) {
                selectedDefaultAccount = account.getAccountNumber();
                break;
            }
        }
        return selectedDefaultAccount;
    }

    /**
     * Stores the tapped account as the selected default, then refreshes every row so the previous
     * choice is redrawn.
     */
    private void onEditAccountClicked(int index,
                                      AccountsAdapter accountsAdapter,
                                      View v) {

        presenter.setSelectedDefaultAccount(accounts.get(index).getAccountNumber());
        notifier.refreshAdapter(accountsAdapter);
    }

    private void onViewAccountClicked(String accountNumber, View v) {
        presenter.loadAccountDetails(accountNumber);
    }

    /**
     * The primary account's row gets a Blue5 background and every other row gets White1. Both
     * cases set the colour, so a recycled holder never keeps an old highlight.
     */
    private void highlightAccountRow(@NonNull View itemView, int index) {
        int colorId = primaryAccountNumber.equals(accounts.get(index).getAccountNumber())
                ? R.color.Blue5
                : R.color.White1;

        itemView.setBackgroundColor(
                contextCompatWrapper.getColor(itemView.getContext(),
                        colorId));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater inflater = layoutInflaterFactory.getLayoutInflater(parent.getContext());

        // The header type inflates the header layout. Otherwise the EDIT ordinal inflates the
        // radio item layout and any other mode inflates the plain item layout, and the factory
        // then picks the matching holder class.
        if (viewType == getAccountModeCount()) {
            View view = inflater.inflate(R.layout.view_manage_accounts_header, parent, false);
            return new ManageElectricAccountsHeaderViewHolder(view);
        } else {
            int layout = ManageElectricAccountsPresenter.Mode.EDIT.ordinal() == viewType ?
                    R.layout.view_account_radio_item : R.layout.view_account_item;
            View view = inflater.inflate(layout, parent, false);
            return viewHolderFactory.createViewHolder(view, viewType);
        }
    }

    public static class AccountsAdapterFactory {

        /**
         * Creates an adapter bound to the given presenter.
         */
        public AccountsAdapter createAdapter(ManageElectricAccountsPresenter presenter) {
            return new AccountsAdapter(presenter);
        }
    }
}
