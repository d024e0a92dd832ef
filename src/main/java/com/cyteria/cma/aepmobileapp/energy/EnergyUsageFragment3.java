/*
 * Thin fragment that forwards its lifecycle and animate callbacks to one EnergyUsageViewImpl. That
 * instance inflates the layout, injects dependencies, opens or closes the presenter and draws the
 * chart. animate hands over the animation duration and starts the billing data load.
 */
package com.cyteria.cma.aepmobileapp.energy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

public class EnergyUsageFragment3 extends AnimatableFragment {

    private EnergyUsageViewImpl impl;

    public EnergyUsageFragment3() {
        super();

        // Created in the constructor so every lifecycle callback below delegates to the same
        // instance and shares its state.
        impl = new EnergyUsageViewImpl();
    }

    @Override
    public void animate(int animationDuration) {
        impl.showBillingData(animationDuration, this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        return impl.createContentView(inflater, container, savedInstanceState, this);
    }

    @Override
    public void onPause() {
        super.onPause();

        impl.onViewPaused(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        impl.onViewResumed(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        impl.onContentViewCreated(view, savedInstanceState, this);
    }

}
