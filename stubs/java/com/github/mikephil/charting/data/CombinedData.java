// Stand-in for MPAndroidChart's CombinedData (not served by any registry): a line part and a bar
// part drawn in one chart. The parts are ordered line, then bar: that order numbers them for
// Highlight.setDataIndex and numbers their data sets for getDataSetByIndex.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

public class CombinedData extends ChartData<IDataSet<? extends Entry>> {

    private LineData lineData;
    private BarData barData;

    public void setData(LineData data) {
        this.lineData = data;
    }

    public void setData(BarData data) {
        this.barData = data;
    }

    public LineData getLineData() {
        return lineData;
    }

    public BarData getBarData() {
        return barData;
    }

    /** The parts that are set, line first. */
    public List<ChartData<?>> getAllData() {
        List<ChartData<?>> parts = new ArrayList<>();
        if (lineData != null) {
            parts.add(lineData);
        }
        if (barData != null) {
            parts.add(barData);
        }
        return parts;
    }

    public ChartData<?> getDataByIndex(int index) {
        List<ChartData<?>> parts = getAllData();
        return index < 0 || index >= parts.size() ? null : parts.get(index);
    }

    /** The sets of all parts, line sets first. */
    @Override
    public List<IDataSet<? extends Entry>> getDataSets() {
        List<IDataSet<? extends Entry>> sets = new ArrayList<>();
        for (ChartData<?> part : getAllData()) {
            sets.addAll(part.getDataSets());
        }
        return sets;
    }

    @Override
    public void addDataSet(IDataSet<? extends Entry> dataSet) {
        throw new UnsupportedOperationException("add the set to the line or bar part");
    }
}
