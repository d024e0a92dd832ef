/*
 * Registration-flow version of the shared find-account results fragment, which hands each
 * lifecycle callback to a FindAccountResultsImpl made in the constructor. onCreateView returns the
 * view the helper builds. onPause, onResume and onViewCreated run the superclass step first and
 * then the helper's, passing this fragment.
 */
package com.cyteria.cma.aepmobileapp.registration.findaccountresults;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

public class FindAccountResultsFragment
    extends com.cyteria.cma.aepmobileapp.findaccount.findaccountresults.FindAccountResultsFragment {

    /**
     * One helper per fragment instance. createView must run before the others because it injects
     * the presenter that pause and resume read.
     */
    private FindAccountResultsImpl impl;
    
    public FindAccountResultsFragment() {
        super();
        impl = new FindAccountResultsImpl();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return impl.createView(layoutInflater, container, savedInstanceState, this);
    }

    @Override
    public void onPause() {
        super.onPause();
        impl.pause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        impl.resume(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        impl.viewCreated(view, savedInstanceState, this);
    }
}
