// Stand-in for MPAndroidChart's ChartData (not served by any registry): the data sets of a chart
// and their bounds.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

public class ChartData<S extends IDataSet<? extends Entry>> {

    private final List<S> dataSets = new ArrayList<>();

    public List<S> getDataSets() {
        return dataSets;
    }

    public void addDataSet(S dataSet) {
        dataSets.add(dataSet);
    }

    public int getDataSetCount() {
        return getDataSets().size();
    }

    /** The set at index, or null when there is none. */
    public S getDataSetByIndex(int index) {
        List<S> sets = getDataSets();
        return index < 0 || index >= sets.size() ? null : sets.get(index);
    }

    /** Entries of all sets. */
    public int getEntryCount() {
        int count = 0;
        for (S set : getDataSets()) {
            count += set.getEntryCount();
        }
        return count;
    }

    public float getXMin() {
        return bound(false, true, null);
    }

    public float getXMax() {
        return bound(false, false, null);
    }

    public float getYMin() {
        return bound(true, true, null);
    }

    public float getYMax() {
        return bound(true, false, null);
    }

    /** Bounds of the sets drawn against one axis; NaN when no set with entries uses it. */
    public float getYMin(YAxis.AxisDependency axis) {
        return bound(true, true, axis);
    }

    public float getYMax(YAxis.AxisDependency axis) {
        return bound(true, false, axis);
    }

    /** 0 when no set has entries. */
    private float bound(boolean y, boolean min, YAxis.AxisDependency axis) {
        float result = Float.NaN;
        for (S set : getDataSets()) {
            if (set.getEntryCount() == 0 || (axis != null && set.getAxisDependency() != axis)) {
                continue;
            }
            float value = y ? (min ? set.getYMin() : set.getYMax()) : (min ? set.getXMin() : set.getXMax());
            result = Float.isNaN(result) ? value : (min ? Math.min(result, value) : Math.max(result, value));
        }
        return Float.isNaN(result) && axis == null ? 0f : result;
    }
}
