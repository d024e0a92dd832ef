/*
 * Creates three marker views for the energy charts: a billing marker that also shows average
 * temperature, an SCB billing marker, and a temperature marker. Each method passes its arguments
 * straight to the view's constructor. The boolean named useHemAxes becomes the marker's isSCB
 * flag, which hides the cost view.
 */
package com.cyteria.cma.aepmobileapp.energy.graphing;

import android.content.Context;

import com.cyteria.cma.aepmobileapp.energy.weather.WeatherDetailsBillingCycleData;
import com.cyteria.cma.aepmobileapp.network.hem.HEMWeatherGraphDataPoint;

import java.util.List;

/**
 * a factory for creating the mikephil.github chart MarkerView classes.
 */
public class MarkerViewFactory {

    public BillingMarkerView createBillingMarkerWithWeather(
            Context context,
            int layoutResource,
            boolean useHemAxes,
            WeatherDetailsBillingCycleData weatherDetailsBillingCycleData
    ) {
        return new BillingMarkerView(context, layoutResource, useHemAxes, weatherDetailsBillingCycleData);
    }

    public ScbBillingMarkerView createScbBillingMarker(
            Context context,
            int layoutResource,
            boolean useHemAxes
    ) {
        return new ScbBillingMarkerView(context, layoutResource, useHemAxes);
    }

    public HemTemperatureMarkerView createHemTemperatureMarker(Context context, int layoutResource, List<HEMWeatherGraphDataPoint> barDataList) {
        return new HemTemperatureMarkerView(context, layoutResource, barDataList);
    }
}
