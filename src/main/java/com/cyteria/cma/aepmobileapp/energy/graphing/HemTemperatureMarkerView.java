package com.cyteria.cma.aepmobileapp.energy.graphing;

import android.content.Context;

import com.cyteria.cma.aepmobileapp.network.hem.HEMWeatherGraphDataPoint;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

import java.util.List;

/**
 * facade
 */
public class HemTemperatureMarkerView extends MarkerView {

    HemTemperatureMarkerImpl impl;

    /**
     * Constructor. Sets up the MarkerView with a custom layout resource.
     *
     * @param context        the context
     * @param layoutResource the layout resource to use for the MarkerView
     * @param barDataList    list of charting data
     */
    public HemTemperatureMarkerView(Context context, int layoutResource, List<HEMWeatherGraphDataPoint> barDataList) {
        super(context, layoutResource);
        impl = new HemTemperatureMarkerImpl();
        // Must follow super(context, layoutResource), which sets up the layout that holds
        // value_high_temp.
        impl.bindHighTemperatureView(this);
    }

    @Override
    public MPPointF getOffset() {
        return impl.computeHemOffset(this);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // Get the current selected bar in the graph.
        impl.updateOnRefresh(e, highlight, this);

        // Text is updated before super.refreshContent so the library measures the marker with the
        // new content.
        super.refreshContent(e, highlight);
    }

    /**
     * Updates the shown temperature immediately, without waiting for a highlight.
     */
    public void setHEMTemperatureDisplay(HEMWeatherGraphDataPoint hemWeatherGraphDataPoint) {
        impl.setHemWeatherGraphDataPoint(hemWeatherGraphDataPoint);
    }
}
