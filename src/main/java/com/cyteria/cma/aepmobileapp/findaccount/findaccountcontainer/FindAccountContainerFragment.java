/*
 * Fragment shell that forwards view creation and lifecycle callbacks to a
 * FindAccountContainerDelegate, which owns injection, tabs and the presenter.
 */
package com.cyteria.cma.aepmobileapp.findaccount.findaccountcontainer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.fragment.TouchFragment;

public class FindAccountContainerFragment extends TouchFragment {

    /**
     * One delegate per fragment instance, created together with the fragment.
     */
    private FindAccountContainerDelegate impl = new FindAccountContainerDelegate();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        return impl.createView(inflater, container, savedInstanceState, this);
    }

    @Override
    public void onResume() {
        // The superclass runs first, then the delegate opens the presenter.
        super.onResume();
        impl.onResume(this);
    }

    @Override
    public void onPause() {
        // The superclass runs first, then the delegate closes the presenter.
        super.onPause();
        impl.onPause(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        // The delegate's onViewCreated builds the presenter and tabs, and relies on createView
        // having already injected it.
        super.onViewCreated(view, savedInstanceState);
        impl.onViewCreated(view, savedInstanceState, this);
    }
}
