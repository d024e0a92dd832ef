/*
 * Fragment for the email entry screen that hands each lifecycle callback, with itself as the
 * argument, to an EnterEmailDelegate created in its constructor.
 */
package com.cyteria.cma.aepmobileapp.loginhelp.recoveruserid.enteremail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.fragment.TouchFragment;

public class EnterEmailFragment extends TouchFragment {

    private EnterEmailDelegate impl;

    public EnterEmailFragment() {
        impl = new EnterEmailDelegate();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return impl.createView(inflater, container, savedInstanceState, this);
    }

    @Override
    public void onPause() {
        super.onPause();
        impl.onPauseFragment(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        impl.onResumeFragment(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        // The base class runs first, then the delegate injects, opens the presenter and binds the
        // form.
        super.onViewCreated(view, savedInstanceState);
        impl.onViewCreated(view, savedInstanceState, this);
    }
}
