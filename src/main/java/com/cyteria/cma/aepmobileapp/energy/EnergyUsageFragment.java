/*
 * Tab fragment for the energy usage screen, which passes its title, view creation and lifecycle
 * calls to a delegate object. Each lifecycle override calls the superclass before the delegate, so
 * the fragment's own state is ready first.
 */
package com.cyteria.cma.aepmobileapp.energy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.fragment.TabFragment;

public class EnergyUsageFragment extends TabFragment {
    /**
     * Created with the fragment and passed this fragment on each call, since the delegate keeps no
     * reference until initView.
     */
    private EnergyUsageFragmentDelegate impl = new EnergyUsageFragmentDelegate();

    @Override
    public int getTitle() {
        return impl.getTitleResId(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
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
        impl.initView(view, savedInstanceState, this);
    }
}
