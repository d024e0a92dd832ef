/*
 * Thin Android fragment that hands its view lifecycle to a ConfirmAccessFragmentImpl. That object
 * inflates the container, binds dependencies and runs the presenter. Binding happens once, after
 * the view is created. Each resume rebuilds the screen and opens the presenter, and each pause
 * closes it.
 */
package com.cyteria.cma.aepmobileapp.registration.confirmaccess;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.fragment.TouchFragment;

public class ConfirmAccessFragment extends TouchFragment {

    private ConfirmAccessFragmentImpl impl = new ConfirmAccessFragmentImpl();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        return impl.createView(inflater, container, savedInstanceState, this);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        impl.bindView(view, savedInstanceState, this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // This depends on bindView having run first, because bindView sets the presenter,
        // container and account that this call uses.
        impl.resumePresenter(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        impl.closePresenter(this);
    }
}
