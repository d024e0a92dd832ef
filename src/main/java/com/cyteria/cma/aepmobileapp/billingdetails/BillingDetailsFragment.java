/*
 * A tab fragment that forwards each lifecycle step to a BillingDetailsViewImpl: creation inflates
 * the layout, onViewCreated binds it, and onResume and onPause open and close the presenter.
 * Binding has to happen first, because onResume and onPause use the presenter that bindView
 * creates.
 */
package com.cyteria.cma.aepmobileapp.billingdetails;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.fragment.TouchFragment;

public class BillingDetailsFragment extends TouchFragment {

    private final BillingDetailsViewImpl impl = new BillingDetailsViewImpl();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return impl.createView(inflater, container, savedInstanceState, this);
    }

    @Override
    public void onPause() {
        super.onPause();
        impl.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        impl.onResume(this);
    }

    @Override public void onViewCreated(@NonNull final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        impl.bindView(view,savedInstanceState,this);

    }
}
