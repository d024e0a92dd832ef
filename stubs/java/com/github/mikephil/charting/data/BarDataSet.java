// Stand-in for MPAndroidChart's BarDataSet (not served by any registry): bars, drawn in the set's
// colour, the highlighted one overlaid with the highlight colour at the highlight alpha.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarDataSet extends DataSet<BarEntry> implements IBarDataSet {

    private int highLightColor = Color.BLACK;
    private int highLightAlpha = 120;

    public BarDataSet(List<BarEntry> entries, String label) {
        super(entries, label);
    }

    @Override
    public int getHighLightColor() {
        return highLightColor;
    }

    public void setHighLightColor(int color) {
        this.highLightColor = color;
    }

    @Override
    public int getHighLightAlpha() {
        return highLightAlpha;
    }

    /** 0 (the bar's own colour shows) to 255 (only the highlight colour shows). */
    public void setHighLightAlpha(int alpha) {
        this.highLightAlpha = alpha;
    }
}
