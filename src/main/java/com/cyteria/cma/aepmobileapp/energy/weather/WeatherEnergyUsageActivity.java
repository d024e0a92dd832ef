/*
 * Flow presenter for the weather usage screen. It is tagged through BindingInfo with the
 * usage-details activity resource, and it names WeatherEnergyUsageFragment as the fragment for
 * BaseFlowFragment to show.
 */
package com.cyteria.cma.aepmobileapp.energy.weather;

import androidx.fragment.app.Fragment;

import com.cyteria.cma.aepmobileapp.activity.BaseFlowFragment;
import com.cyteria.cma.aepmobileapp.activity.DefaultFlowState;
import com.cyteria.cma.aepmobileapp.tools.databinding.ActivityResource;
import com.cyteria.cma.aepmobileapp.tools.databinding.BindingInfo;

@BindingInfo(resource=ActivityResource.ACTIVITY_USAGE_DETAILS)
public class WeatherEnergyUsageActivity extends BaseFlowFragment<WeatherEnergyUsageActivityQtn, DefaultFlowState> {

    /**
     * Returns a class rather than an instance, so creating the fragment is left to the base flow.
     */
    @Override
    protected Class<? extends Fragment> getFlowFragmentClass() { return WeatherEnergyUsageFragment.class; }
}
