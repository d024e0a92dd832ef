/*
 * Android fragment for the user-id step of forgot password that hands lifecycle calls to
 * EnterUserIdFragmentImpl. Inflation also injects, and view setup builds the presenter. Resume
 * then opens the presenter and pause closes it.
 */
package com.cyteria.cma.aepmobileapp.loginhelp.forgotpassword.enteruserid;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.fragment.TouchFragment;

public class EnterUserIdFragment extends TouchFragment {

    private EnterUserIdFragmentImpl impl = new EnterUserIdFragmentImpl();

    @NonNull
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {

        return impl.createView(inflater, container, savedInstanceState, this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Runs after super.onPause; the impl saves the typed user id into flow state here.
        impl.onPaused(this);
    }


    @Override
    public void onResume() {
        super.onResume();
        impl.onResumed(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        impl.setupView(view, savedInstanceState, this);
    }

}
