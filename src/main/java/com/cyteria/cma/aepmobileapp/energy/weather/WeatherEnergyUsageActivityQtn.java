/*
 * Host activity for the weather usage flow, which keeps one WeatherEnergyUsageActivity and returns
 * it whenever BaseFlowActivity asks for its presenter.
 */
package com.cyteria.cma.aepmobileapp.energy.weather;

import com.cyteria.cma.aepmobileapp.activity.BaseFlowActivity;

public class WeatherEnergyUsageActivityQtn extends BaseFlowActivity {

    private WeatherEnergyUsageActivity impl = new WeatherEnergyUsageActivity();

    @Override
    public WeatherEnergyUsageActivity getPresenter() {
        return impl;
    }
}
