/*
 * Tab fragment that hands every lifecycle step shown here to a billing history screen object,
 * which does the view creation, injection and presenter work.
 */
package com.cyteria.cma.aepmobileapp.billingdetails.billinghistory;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyteria.cma.aepmobileapp.fragment.TabFragment;

public class BillingHistoryFragment extends TabFragment {

    /**
     * One screen object per fragment instance, created with the fragment and kept for its whole
     * life.
     */
    private final BillingHistoryScreen screen = new BillingHistoryScreen();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return screen.createView(inflater, container, savedInstanceState, this);
    }

    @Override
    public void onPause() { super.onPause(); screen.pauseScreen(this); }

    @Override
    public void onResume() { super.onResume(); screen.resumeScreen(this); }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Screen setup runs after the superclass call, once the inflated view exists.
        screen.onViewCreatedScreen(view, savedInstanceState, this);
    }
}
