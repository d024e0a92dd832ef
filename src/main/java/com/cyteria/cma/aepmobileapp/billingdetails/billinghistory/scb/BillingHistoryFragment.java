/*
 * Hosts the Scb billing history screen as a fragment and forwards its lifecycle callbacks to a
 * ScbBillingHistoryScreen, which does the real work. The screen inflates the view, builds its
 * presenter and opens or closes it. Each forward runs after the matching super call.
 */
package com.cyteria.cma.aepmobileapp.billingdetails.billinghistory.scb;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.fragment.TouchFragment;

public class BillingHistoryFragment extends TouchFragment {
    /**
     * Created in the constructor, so it exists before any lifecycle callback reaches it.
     */
    private ScbBillingHistoryScreen impl;

    public BillingHistoryFragment() {
        impl = new ScbBillingHistoryScreen();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        return impl.createView(inflater, container, savedInstanceState, this);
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
