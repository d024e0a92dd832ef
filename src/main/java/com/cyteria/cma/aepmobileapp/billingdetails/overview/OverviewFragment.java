/*
 * Hosts the billing overview tab and forwards view creation, view setup and resume to an
 * OverviewScreen built in the constructor. Each forward runs after the matching super call, and
 * resume is where the screen rebinds the title and account details.
 */
package com.cyteria.cma.aepmobileapp.billingdetails.overview;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.fragment.TabFragment;

public class OverviewFragment extends TabFragment {
    private final OverviewScreen impl;

    public OverviewFragment() {
        impl = new OverviewScreen();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return impl.createView(inflater, container, savedInstanceState, this);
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
