// Stand-in for MPAndroidChart's IBarDataSet (not served by any registry): a data set of bars,
// with the colour a highlighted bar is drawn in.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.BarEntry;

public interface IBarDataSet extends IDataSet<BarEntry> {

    int getHighLightColor();

    int getHighLightAlpha();
}
