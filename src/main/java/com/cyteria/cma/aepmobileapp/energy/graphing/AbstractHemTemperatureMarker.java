/*
 * Shows the average of one weather point's high and low temperature in a marker's text view.
 * bindHighTemperatureView looks up the view. setHemWeatherGraphDataPoint stores the point and
 * redraws at once, and updateOnRefresh redraws the same stored point. The text stays untouched
 * until both the view and the point are set.
 */
package com.cyteria.cma.aepmobileapp.energy.graphing;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.network.hem.HEMWeatherGraphDataPoint;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

/**
 * temperature data presentation helper
 */
abstract class AbstractHemTemperatureMarker {
    private TextView highTemperatureView;
    private static final String DEG_FAHR = "\u2109";

    private HEMWeatherGraphDataPoint hemWeatherGraphDataPoint;

    public void bindHighTemperatureView(@NonNull MarkerView markerView) {
        highTemperatureView = markerView.findViewById(R.id.value_high_temp);
    }

    /**
     * The entry and highlight are ignored; the value shown depends only on the point last passed
     * to setHemWeatherGraphDataPoint.
     */
    public void updateOnRefresh(@NonNull Entry e, Highlight highlight, MarkerView markerView) {
        updateHighTemperatureText();
    }

    public void updateHighTemperatureText() {
        if (highTemperatureView != null) {
            if (hemWeatherGraphDataPoint != null) {
                // Each bound is rounded before averaging; e.g. a high of 80.6 becomes 81 and a low
                // of 60.4 becomes 60, and (60 + 81) / 2.0 = 70.5, which rounds to 71.
                long avgHigh = Math.round(hemWeatherGraphDataPoint.getHighTemperature());
                long avgLow = Math.round(hemWeatherGraphDataPoint.getLowTemperature());
                long avgTemp = Math.round((avgLow + avgHigh) / 2.0);
                highTemperatureView.setText(avgTemp + DEG_FAHR);
                highTemperatureView.setVisibility(View.VISIBLE);
            }
        }
    }

    public void setHemWeatherGraphDataPoint(HEMWeatherGraphDataPoint hemWeatherGraphDataPoint) {
        this.hemWeatherGraphDataPoint = hemWeatherGraphDataPoint;
        updateHighTemperatureText();
    }
}
