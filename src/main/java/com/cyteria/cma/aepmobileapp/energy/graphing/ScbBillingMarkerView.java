package com.cyteria.cma.aepmobileapp.energy.graphing;

import android.content.Context;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

/**
 * SCB facade
 */
public class ScbBillingMarkerView extends MarkerView {

    ScbBillingMarkerImpl impl;

    /**
     * Constructor. Sets up the MarkerView with a custom layout resource, and binds views.
     *
     * @param context        the context
     * @param layoutResource the layout resource to use for the MarkerView
     * @param isSCB          if true, only display kWh information
     */
    public ScbBillingMarkerView(Context context, int layoutResource, boolean isSCB) {
        super(context, layoutResource);
        impl = new ScbBillingMarkerImpl();
        // Binds only the kWh and cost views, so this marker never shows an average temperature.
        impl.bindMarkerViews(this, isSCB);
    }

    @Override
    public MPPointF getOffset() {
        return impl.computeScbOffset(this);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // Get the current selected bar in the graph.
        impl.refreshBillingContent(e, highlight, this);
        // Content must be set before super.refreshContent measures and lays out the marker.
        super.refreshContent(e, highlight);
    }
}
