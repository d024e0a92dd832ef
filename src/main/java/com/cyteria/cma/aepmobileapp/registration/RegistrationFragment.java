package com.cyteria.cma.aepmobileapp.registration;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.fragment.TouchFragment;

/**
 * The fragment to use with {@link RegistrationActivityQtn} for the registration screen.
 */
public class RegistrationFragment extends TouchFragment {
    /**
     * The fragment owns this delegate. Injection happens inside setupView.
     */
    private RegistrationViewDelegate impl = new RegistrationViewDelegate();

    /**
     * Inflate the layout of the registration fragment.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        return impl.inflateView(inflater, container, savedInstanceState, this);
    }

    @Override
    public void onPause() {
        // super runs first in each lifecycle method, as Fragment requires.
        super.onPause();
        // Closes the presenter, so responses during pause are not handled here.
        impl.pause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reopens the presenter and posts the page view each time the fragment comes back.
        impl.resume(this);
    }

    /**
     * Called when the view has been created.
     */
    @Override
    public void onViewCreated(@NonNull View view,
                              Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);
        // Runs before onResume, so the delegate's injected fields are ready before resume uses
        // them.
        impl.setupView(view, savedInstanceState, this);
    }
}
