/*
 * Fragment for the verify-email screen that hands each lifecycle callback, with itself as the
 * argument, to a VerifyEmailDelegate.
 */
package com.cyteria.cma.aepmobileapp.loginhelp.forgotpassword.verifyemail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.fragment.TouchFragment;

public class VerifyEmailFragment extends TouchFragment {

    private final VerifyEmailDelegate impl;

    public VerifyEmailFragment() {
        // The delegate is created in the constructor, so it exists before any lifecycle callback
        // can reach it.
        impl = new VerifyEmailDelegate();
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
        // The base class runs first, then the delegate injects, builds the presenter and binds the
        // views.
        super.onViewCreated(view, savedInstanceState);
        impl.onViewCreated(view, savedInstanceState, this);
    }
}
