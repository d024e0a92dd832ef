/*
 * Fills a chart marker's text views for the selected billing bar. bindMarkerViews looks up the kWh
 * and cost views and stores the SCB flag. bindWeatherViews also looks up the average-temperature
 * view and stores the weather data, then delegates to bindMarkerViews. refreshBillingContent reads
 * the ServiceBilledUsage attached to the selected Entry, writes its kWh, shows the cost or hides
 * it, and then calls updateAvgTempText. One of the bind methods must run before
 * refreshBillingContent, because the kWh and cost views are null until then.
 */
package com.cyteria.cma.aepmobileapp.energy.graphing;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.energy.weather.WeatherDetailsBillingCycleData;
import com.cyteria.cma.aepmobileapp.service.ServiceBilledUsage;
import com.cyteria.cma.aepmobileapp.utils.CommonUtils;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.Locale;

/**
 * abstract base class for the SCB
 * billing and weather information marker views
 */
abstract class AbstractBillingMarker {
    private WeatherDetailsBillingCycleData weatherDetailsBillingCycleData;
    private TextView kwhTextView;
    private TextView markerCostTextView;
    private TextView markerAvgTempTextView;
    /**
     * Unicode degree Fahrenheit sign, appended after each temperature value.
     */
    private static final String DEG_FAHR = "\u2109";

    private boolean isSCB;

    /**
     * Binds only the kWh and cost views; markerAvgTempTextView stays null here, so
     * updateAvgTempText changes nothing for markers bound only through this method.
     */
    public void bindMarkerViews(@NonNull MarkerView markerView, boolean isSCB) {
        kwhTextView = markerView.findViewById(R.id.value_kwh);
        markerCostTextView = markerView.findViewById(R.id.value_cost);
        this.isSCB = isSCB;
    }

    public void bindWeatherViews(@NonNull MarkerView markerView, boolean isSCB, WeatherDetailsBillingCycleData weatherDetailsBillingCycleData) {
        markerAvgTempTextView = markerView.findViewById(R.id.value_avg_temp);
        this.weatherDetailsBillingCycleData = weatherDetailsBillingCycleData;
        bindMarkerViews(markerView, isSCB);
    }

    public void refreshBillingContent(@NonNull Entry e, Highlight highlight, MarkerView markerView) {
        // The entry's data must be a ServiceBilledUsage; any other payload throws
        // ClassCastException, and a null payload makes the next line throw NullPointerException.
        ServiceBilledUsage billedUsage = (ServiceBilledUsage) e.getData();
        kwhTextView.setText(String.format(billedUsage.getKwh() + " kWh", Locale.getDefault()));

        // An SCB marker hides the cost view, and nothing in this class makes it visible again.
        if (isSCB) {
            markerCostTextView.setVisibility(View.GONE);
        } else {
            markerCostTextView.setText(CommonUtils.formatCurrency(billedUsage.getAmount(), true));
        }

        updateAvgTempText();
    }

    /**
     * Builds text such as "85℉/62℉" from the average max and min temperatures; if either the view
     * or the weather data is missing, it leaves the view unchanged and returns an empty string.
     */
    public String updateAvgTempText() {
        StringBuilder avgTemp = new StringBuilder();
        if (markerAvgTempTextView != null && weatherDetailsBillingCycleData != null) {
            avgTemp.append(weatherDetailsBillingCycleData.getAverageMaxTemperature());
            avgTemp.append(DEG_FAHR);
            avgTemp.append("/");
            avgTemp.append(weatherDetailsBillingCycleData.getAverageMinTemperature());
            avgTemp.append(DEG_FAHR);
            markerAvgTempTextView.setText(avgTemp.toString());
            markerAvgTempTextView.setVisibility(View.VISIBLE);
        }

        return avgTemp.toString();
    }

    /**
     * Replaces the weather data without redrawing; the new values appear on the next
     * updateAvgTempText call, such as the one at the end of refreshBillingContent.
     */
    public void setWeatherDetailsBillingCycleData(WeatherDetailsBillingCycleData weatherDetailsBillingCycleData) {
        this.weatherDetailsBillingCycleData = weatherDetailsBillingCycleData;
    }
}
