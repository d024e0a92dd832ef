package com.cyteria.cma.aepmobileapp.energy.graphing;

import android.content.Context;

import com.cyteria.cma.aepmobileapp.energy.weather.WeatherDetailsBillingCycleData;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

/**
 * facade
 */
public class BillingMarkerView extends MarkerView {

    BillingMarkerImpl impl;

    /**
     * Constructor. Sets up the MarkerView with a custom layout resource, and binds views.
     *
     * @param context                       the context
     * @param layoutResource                the layout resource to use for the MarkerView
     * @param isSCB                         if true, only display kWh information
     * @param weatherDetailsBillingCycleData weather data to display
     */
    public BillingMarkerView(Context context, int layoutResource, boolean isSCB, WeatherDetailsBillingCycleData weatherDetailsBillingCycleData) {
        super(context, layoutResource);
        impl = new BillingMarkerImpl();
        // Binds the kWh, cost and average temperature views and stores the weather data in one
        // step.
        impl.bindWeatherViews(this, isSCB, weatherDetailsBillingCycleData);
    }

    /**
     * Lets callers redraw the temperature text after new weather data arrives, even with no
     * highlighted entry.
     */
    public void refreshAvgTempText() {
        impl.updateAvgTempText();
    }

    @Override
    public MPPointF getOffset() {
        return impl.computeBillingOffset(this);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // Get the current selected bar in the graph.
        impl.refreshBillingContent(e, highlight, this);
        // Content must be set before the superclass measures and lays out the marker.
        super.refreshContent(e, highlight);
    }

    /**
     * Only stores the data. Call refreshAvgTempText, or wait for the next highlight, to show it.
     */
    public void setWeatherDetailsBillingCycleData(WeatherDetailsBillingCycleData weatherDetailsBillingCycleData) {
        impl.setWeatherDetailsBillingCycleData(weatherDetailsBillingCycleData);
    }
}
