// Stand-in for MPAndroidChart's CombinedChart (not served by any registry): lines drawn over bars
// from one CombinedData (see Chart). A Highlight's data index names the part (line 0, bar 1 when
// both are set); without one its data set index counts the sets of all parts.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.Collections;
import java.util.List;

public class CombinedChart extends Chart<CombinedData> {

    public CombinedChart(Context context) {
        super(context);
    }

    public CombinedChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CombinedChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public BarData getBarData() {
        return mData == null ? null : mData.getBarData();
    }

    public LineData getLineData() {
        return mData == null ? null : mData.getLineData();
    }

    @Override
    protected BarData barPart() {
        return getBarData();
    }

    @Override
    protected LineData linePart() {
        return getLineData();
    }

    @Override
    protected List<ChartData<?>> dataParts() {
        return mData == null ? Collections.emptyList() : mData.getAllData();
    }

    @Override
    protected IDataSet<? extends Entry> dataSetFor(Highlight h) {
        if (mData == null || h.getDataIndex() < 0) {
            return super.dataSetFor(h);
        }
        ChartData<?> part = mData.getDataByIndex(h.getDataIndex());
        return part == null ? null : part.getDataSetByIndex(h.getDataSetIndex());
    }
}
