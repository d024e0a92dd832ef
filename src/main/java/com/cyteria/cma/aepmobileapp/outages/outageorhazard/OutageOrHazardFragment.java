/*
 * Hosts the outage-or-hazard landing screen and hands each lifecycle step to its delegate.
 * onCreateView inflates the layout, onViewCreated injects dependencies and builds the presenter,
 * and onResume starts it. This works because Android runs onViewCreated before onResume.
 */
package com.cyteria.cma.aepmobileapp.outages.outageorhazard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.fragment.TouchFragment;

public class OutageOrHazardFragment extends TouchFragment {

    private OutageOrHazardDelegate impl = new OutageOrHazardDelegate();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             final ViewGroup container, Bundle savedInstanceState) {
        return impl.createView(inflater, container, savedInstanceState, this);
    }

    @Override
    public void onResume() {
        super.onResume();
        impl.startPresenter(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedViewState) {
        super.onViewCreated(view, savedViewState);
        impl.initView(view, savedViewState, this);
    }
}
