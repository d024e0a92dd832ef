/*
 * Builds the content of the bank account picker sheet. It inflates the layout, injects the event
 * bus, reads the accounts and preselected index from the fragment's arguments, and keeps only
 * accounts of type "Check" or "Saving". It then wires selection and the add button. createView
 * runs before setupView, which needs the fragment attached and its arguments present. Selecting an
 * account calls back into the fragment and dismisses it, while tapping add goes through the
 * presenter, which posts a navigation event on the bus.
 */
package com.cyteria.cma.aepmobileapp.fragment.bankaccountpicker;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import app.payment.CMAPaymentAccount;
import app.payment.PaymentAccountList;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.utils.CommonUtils;
import com.cyteria.cma.aepmobileapp.view.bankaccountpicker.BankAccountPickerViewQtn;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class BankAccountPickerImpl {

    /**
     * Argument keys: whoever creates the dialog must store a PaymentAccountList and an Integer
     * under these for setupView to read.
     */
    public static final String PAYMENT_ACCOUNTS_KEY = "PAYMENT_ACCOUNTS";
    public static final String SELECTED_INDEX_KEY = "SELECTED_INDEX_KEY";

    PaymentAccountList accounts;
    /**
     * Filled by the app component in setupView, and the presenter is created only after that
     * injection so it receives this bus.
     */
    @Inject
    EventBus bus;

    BankAccountPickerPresenter presenter;
    BuildConfigWrapper buildConfigWrapper = new BuildConfigWrapper();
    BankAccountPickerPresenter.PresenterFactory presenterFactory =
            new BankAccountPickerPresenter.PresenterFactory();


    private void setupAddButton(@NonNull View view, boolean isEditMode) {
        FloatingActionButton addButton = view.findViewById(R.id.add_account_button);
        addButton.setOnClickListener(v -> onAddAccountClicked(isEditMode, v));
    }

    /**
     * Returns a new list, never null: null or empty input gives an empty list. Example: types
     * Check, Credit and Saving yield a two-item list of Check then Saving, in the original order.
     * An element whose type is null throws.
     */
    @NonNull
    private PaymentAccountList filterPaymentAccounts(
            PaymentAccountList paymentAccounts) {

        PaymentAccountList filteredPaymentAccounts = new PaymentAccountList();
        if (paymentAccounts != null && !paymentAccounts.isEmpty()) {
            for (CMAPaymentAccount p : paymentAccounts) {
                if (p.getType().equals("Check") || p.getType().equals("Saving")) {
                    filteredPaymentAccounts.add(p);
                }
            }
        }

        return filteredPaymentAccounts;
    }

    /**
     * Edit mode is inferred from the dialog's tag containing "edit"; a dialog shown without a tag
     * throws here.
     */
    private boolean isEditMode(@NonNull BankAccountPickerDialogFragment fragment) {
        return fragment.getTag().contains("edit");
    }

    private void onAddAccountClicked(boolean isEditMode, View v) {
        presenter.navigateToAddBankAccount(isEditMode);
    }

    /**
     * The callback runs first and the sheet then closes, so every selection both reports the
     * account and dismisses the dialog.
     */
    private static void selectAccount(BankAccountPickerDialogFragment fragment,
                                      CMAPaymentAccount selected, int index) {

        fragment.onItemSelected(selected, index);
        fragment.dismiss();
    }

    public View createView(@NonNull LayoutInflater inflater,
                            ViewGroup container,
                           Bundle savedInstanceState,
                            BankAccountPickerDialogFragment fragment) {
        return inflater.inflate(R.layout.fragment_bank_bottom_sheet_list_dialog, container);
    }

    public void setupView(@NonNull View view, Bundle savedInstanceState,
                            @NonNull BankAccountPickerDialogFragment fragment) {
        FragmentActivity activity = fragment.getActivity();
        CommonUtils.getAppComponent(activity).inject(this);
        // Must follow the inject call above so the factory is handed the injected bus.
        presenter = presenterFactory.create(bus);
        BankAccountPickerViewQtn bankAccountPickerViewQtn = view.findViewById(R.id.bank_accounts_picker);
        accounts = (PaymentAccountList)
                fragment.getArguments().getSerializable(PAYMENT_ACCOUNTS_KEY);
        // This is null if the arguments lack the key; it is passed through unchanged to the picker
        // view.
        Integer selectedIndex = (Integer)
                fragment.getArguments().getSerializable(SELECTED_INDEX_KEY);
        // The raw list is replaced by the filtered copy, so the index reported on selection refers
        // to positions in the filtered list.
        accounts = filterPaymentAccounts(accounts);
        // With no eligible accounts the picker view gets neither accounts nor a selection
        // listener, but the add button below is still wired.
        if (accounts.size() > 0) {
            bankAccountPickerViewQtn.setAccounts(accounts, selectedIndex);
            bankAccountPickerViewQtn.setAccountSelectionListener((selected, index) ->
                selectAccount(fragment, selected, index)
            );
        }
        // Edit mode is read from the tag now and captured in the click handler, so the tag must
        // already be set when the view is set up.
        boolean isEditMode = isEditMode(fragment);
        setupAddButton(view, isEditMode);
    }
}
