/*
 * Fragment for the weather usage screen that forwards view work to one
 * WeatherEnergyUsageFragmentImpl. onCreateView injects dependencies and inflates through
 * createView, and onViewCreated calls initView after the base class has handled the new view.
 */
package com.cyteria.cma.aepmobileapp.energy.weather;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.fragment.TouchFragment;

public class WeatherEnergyUsageFragment extends TouchFragment {

    /**
     * The impl is created with this fragment, so its injected fields and its three tab fragments
     * last for the fragment's whole life.
     */
    private WeatherEnergyUsageFragmentImpl impl = new WeatherEnergyUsageFragmentImpl();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = impl.createView(inflater, container, savedInstanceState, this);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        impl.initView(view, savedInstanceState, this);
    }
}
