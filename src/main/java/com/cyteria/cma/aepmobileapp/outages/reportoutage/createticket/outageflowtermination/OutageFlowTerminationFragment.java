/*
 * Hosts the final confirmation screen of the outage-report flow and hands view creation and setup
 * to an OutageFlowTerminationView. There are no pause or resume hooks, so all setup happens once,
 * in onViewCreated.
 */
package com.cyteria.cma.aepmobileapp.outages.reportoutage.createticket.outageflowtermination;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.fragment.TouchFragment;

public class OutageFlowTerminationFragment extends TouchFragment {
    private OutageFlowTerminationView implementation = new OutageFlowTerminationView();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return implementation.createView(inflater, container, savedInstanceState, this);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        implementation.setupView(view, savedInstanceState, this);
    }
}
