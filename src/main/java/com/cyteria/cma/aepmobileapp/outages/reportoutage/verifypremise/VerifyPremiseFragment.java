/*
 * Hands each lifecycle callback to one VerifyPremiseViewImpl kept for the fragment's lifetime.
 * createView inflates the layout, bindView injects dependencies and builds the presenter, and
 * resume and pause open and close that presenter. Android calls onViewCreated before onResume, so
 * the presenter exists before resumeView uses it.
 */
package com.cyteria.cma.aepmobileapp.outages.reportoutage.verifypremise;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.fragment.TouchFragment;

public class VerifyPremiseFragment extends TouchFragment {

    private final VerifyPremiseViewImpl impl = new VerifyPremiseViewImpl();

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        // The fragment itself is passed so the implementation can reach its activity later in
        // bindView.
        return impl.createView(inflater, container, savedInstanceState, this);
    }

    @Override
    public void onPause() {
        super.onPause();
        impl.pauseView(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        impl.resumeView(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This must come before the first resumeView or pauseView, since bindView is what creates
        // the presenter they call.
        impl.bindView(view, savedInstanceState, this);
    }

}
