/*
 * Acts as a tab that hands each lifecycle step to one WeatherDetailsFragment delegate:
 * onCreateView inflates through createView, onViewCreated runs initView, and getTitle asks the
 * delegate for the title resource. Owners configure the delegate through getDelegate, such as
 * setting its index before the view is created.
 */
package com.cyteria.cma.aepmobileapp.energy.weather;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.fragment.TabFragment;

public class WeatherDetailsQtnFragment extends TabFragment {

    private WeatherDetailsFragment impl = new WeatherDetailsFragment();

    @Override
    public int getTitle() {
        return impl.getTitleResId(this);
    }

    public WeatherDetailsFragment getDelegate() { return impl; }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return impl.createView(inflater, container, savedInstanceState, this);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        // The base class handling runs first, then the delegate binds data into the created view.
        super.onViewCreated(view, savedInstanceState);
        impl.initView(view, savedInstanceState, this);
    }
}
