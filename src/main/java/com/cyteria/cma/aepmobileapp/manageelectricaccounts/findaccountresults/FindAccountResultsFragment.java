/*
 * Fragment for found account results in the manage electric accounts flow. It extends the shared
 * find account results fragment and forwards its lifecycle callbacks to a FindAccountResultsView
 * helper. Each override runs the superclass version first, then passes the same arguments plus
 * itself to the helper.
 */
package com.cyteria.cma.aepmobileapp.manageelectricaccounts.findaccountresults;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

public class FindAccountResultsFragment extends com.cyteria.cma.aepmobileapp.findaccount
                                                   .findaccountresults.FindAccountResultsFragment {
    /**
     * The helper injects its presenter in createView, so onCreateView must run before the other
     * forwarded calls.
     */
    private final FindAccountResultsView impl = new FindAccountResultsView();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        return impl.createView(inflater, container, savedInstanceState, this);
    }

    @Override
    public void onPause() {
        super.onPause();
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
        impl.onViewCreated(view, savedInstanceState, this);
    }
}
