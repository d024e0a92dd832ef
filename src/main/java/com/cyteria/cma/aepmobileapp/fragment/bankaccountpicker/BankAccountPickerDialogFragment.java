/*
 * A bottom-sheet dialog that delegates view inflation and setup to a BankAccountPickerImpl,
 * passing itself so the impl can read its arguments and tag and report the choice back. Subclasses
 * implement onItemSelected to receive the picked account and its index in the filtered list. The
 * impl dismisses the sheet right after that call.
 */
package com.cyteria.cma.aepmobileapp.fragment.bankaccountpicker;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.payment.CMAPaymentAccount;

import com.cyteria.cma.aepmobileapp.view.bankaccountpicker.SelectionListener;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public abstract class BankAccountPickerDialogFragment extends BottomSheetDialogFragment implements SelectionListener {
    BankAccountPickerImpl impl = new BankAccountPickerImpl();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                                   ViewGroup container,
                                   Bundle savedInstanceState) {

        return impl.createView(inflater, container, savedInstanceState, this);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        impl.setupView(view, savedInstanceState, this);
    }

    @Override
    public abstract void onItemSelected(CMAPaymentAccount selected, int index);
}
