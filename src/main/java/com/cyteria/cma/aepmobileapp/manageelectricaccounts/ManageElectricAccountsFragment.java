/*
 * Fragment for the electric accounts list that hands view creation and each lifecycle callback to
 * a delegate created with it, passing itself along. In the pause, resume and view-created
 * callbacks the superclass runs first, then the delegate; resume opens and refreshes the
 * presenter, while pause closes it.
 */
package com.cyteria.cma.aepmobileapp.manageelectricaccounts;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.fragment.TouchFragment;

public class ManageElectricAccountsFragment extends TouchFragment {
    private final ManageElectricAccountsFragmentDelegate impl = new ManageElectricAccountsFragmentDelegate();

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        return impl.createView(inflater, container, savedInstanceState, this);
    }

    @Override
    public void onPause() {
        super.onPause();
        impl.onFragmentPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        impl.onFragmentResume(this);
    }

    @Override
    public void onViewCreated(
        @NonNull View view,
            Bundle savedInstanceState
    ) {
        super.onViewCreated(view, savedInstanceState);
        // Injection and view lookup happen here, so they are done before onResume needs the
        // presenter's attached view.
        impl.onFragmentViewCreated(view, savedInstanceState, this);
    }
}
