/*
 * Hosts the monthly energy usage screen by forwarding view creation, view setup and animation to
 * the one EnergyUsageView it owns, passing itself so that view can reach context and resources.
 * onViewCreated must run before animate, because initView wires the presenter callback that
 * loading relies on.
 */
package com.cyteria.cma.aepmobileapp.energy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

public class EnergyUsageFragment2 extends AnimatableFragment {
    private EnergyUsageView impl = new EnergyUsageView();

    @Override
    public void animate(int animationDuration) {
        impl.loadData(animationDuration, this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return impl.createView(inflater, container, savedInstanceState, this);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        impl.initView(view, savedInstanceState, this);
    }
}
