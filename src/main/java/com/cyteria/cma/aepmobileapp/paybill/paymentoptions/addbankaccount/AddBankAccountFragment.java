/*
 * Hosts the add-bank-account screen and passes each lifecycle callback to an
 * AddBankAccountDelegate that it owns: creating the view inflates the layout, onViewCreated binds
 * the views and builds the presenter, onResume opens the presenter and onPause closes it. The
 * delegate depends on onViewCreated running before onResume.
 */
package com.cyteria.cma.aepmobileapp.paybill.paymentoptions.addbankaccount;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.fragment.TouchFragment;

public class AddBankAccountFragment extends TouchFragment {
    private final AddBankAccountDelegate impl = new AddBankAccountDelegate();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return impl.createView(inflater, container, savedInstanceState, this);
    }

    @Override
    public void onPause() {
        super.onPause();
        impl.closePresenter(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        impl.openPresenter(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        impl.bindViews(view, savedInstanceState, this);
    }
}
