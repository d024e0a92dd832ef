// Stand-in for MPAndroidChart's charts (not served by any registry): a view that keeps the data,
// axes, legend, marker and listener handed to it and draws plain bars and lines with their axes
// and legend. A tap (or highlightValue(x, dataSetIndex)) selects the entry under it and tells the
// OnChartValueSelectedListener; highlightValue(Highlight) selects without telling it. When the
// visible x range is limited, dragging scrolls the window.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Imitates MPAndroidChart's base chart as a plain View, where the library's Chart is a ViewGroup.
 * Each onDraw recomputes bounds, offsets and transformer matrices, then draws the y axes, the x
 * axis through its renderer, bars, lines, legend and marker. Touch only taps to select and drags
 * to pan, with no pinch or double-tap zoom and no fling as the library has.
 */
public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends View {

    private static final String NO_DATA_TEXT = "No chart data available.";

    protected T mData;
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private final Legend legend = new Legend();
    private final Description description = new Description();
    private final ViewPortHandler viewPortHandler = new ViewPortHandler();
    private final Transformer leftTransformer;
    private final Transformer rightTransformer;
    private XAxisRenderer xAxisRenderer;
    private MarkerView marker;
    private OnChartValueSelectedListener selectionListener;
    private Highlight highlight;

    private boolean scaleEnabled = true;
    private boolean dragEnabled = true;
    private boolean drawValueAboveBar = true;
    private boolean highlightFullBarEnabled;
    private float extraBottomOffset;
    private float visibleXRangeMaximum = Float.MAX_VALUE;
    /** Requested lower end of the visible x window; NaN keeps it at the axis minimum. */
    private float viewLowestX = Float.NaN;
    /** Lower end of the x window as last drawn. */
    private float lowestVisibleX;
    private float phaseY = 1f;
    private ValueAnimator yAnimator;
    private ValueAnimator moveAnimator;

    private final Paint dataPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final DecimalFormat valueFormat = new DecimalFormat("#,##0.##");
    private float touchDownX;
    private float touchDownY;
    private float lastTouchX;
    private float lastTouchY;
    private boolean dragging;

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        Utils.init(context);
        leftTransformer = new Transformer(viewPortHandler, isHorizontal());
        rightTransformer = new Transformer(viewPortHandler, isHorizontal());
        xAxisRenderer = new XAxisRenderer(viewPortHandler, xAxis, leftTransformer);
        if (isHorizontal()) {
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        }
    }

    /** True when x runs up the left side and the bars grow to the right. */
    protected boolean isHorizontal() {
        return false;
    }

    /** The bar part of the data, if the chart draws bars. */
    protected BarData barPart() {
        return null;
    }

    /** The line part of the data, if the chart draws lines. */
    protected LineData linePart() {
        return null;
    }

    /** The data parts a Highlight's data index counts (one for plain charts). */
    protected List<ChartData<?>> dataParts() {
        return mData == null ? Collections.emptyList() : Collections.singletonList(mData);
    }

    /** The data set a highlight names. */
    protected IDataSet<? extends Entry> dataSetFor(Highlight h) {
        return mData == null ? null : mData.getDataSetByIndex(h.getDataSetIndex());
    }

    public void setData(T data) {
        mData = data;
        highlight = null;
        notifyDataSetChanged();
    }

    public T getData() {
        return mData;
    }

    /** Re-reads the data's bounds and redraws. */
    public void notifyDataSetChanged() {
        calcMinMax();
        invalidate();
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    public Description getDescription() {
        return description;
    }

    public ViewPortHandler getViewPortHandler() {
        return viewPortHandler;
    }

    public Transformer getTransformer(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.RIGHT ? rightTransformer : leftTransformer;
    }

    public void setXAxisRenderer(XAxisRenderer renderer) {
        this.xAxisRenderer = renderer;
        invalidate();
    }

    public void setMarker(MarkerView marker) {
        this.marker = marker;
        // The library's setMarker only stores the marker; here a marker without a chart view is
        // also linked to this chart.
        if (marker != null && marker.getChartView() == null) {
            marker.setChartView(this);
        }
        invalidate();
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        this.selectionListener = listener;
    }

    /** Kept for the caller; these charts never zoom. */
    public void setScaleEnabled(boolean enabled) {
        this.scaleEnabled = enabled;
    }

    public boolean isScaleEnabled() {
        return scaleEnabled;
    }

    public void setDragEnabled(boolean enabled) {
        this.dragEnabled = enabled;
    }

    /** Value texts (of sets that draw values) go above the bar, else inside its top. */
    public void setDrawValueAboveBar(boolean enabled) {
        this.drawValueAboveBar = enabled;
        invalidate();
    }

    /** Kept for the caller; bars here are never stacked, so a bar is always highlighted whole. */
    public void setHighlightFullBarEnabled(boolean enabled) {
        this.highlightFullBarEnabled = enabled;
    }

    public boolean isHighlightFullBarEnabled() {
        return highlightFullBarEnabled;
    }

    /** Extra room below the content area, in dp. */
    public void setExtraBottomOffset(float dp) {
        this.extraBottomOffset = dp;
        invalidate();
    }

    /** At most this many x units are shown at once; the rest is reached by dragging. */
    public void setVisibleXRangeMaximum(float maxXRange) {
        this.visibleXRangeMaximum = maxXRange;
        invalidate();
    }

    /** Moves the x window so that xValue is in its middle. */
    public void centerViewTo(float xValue, float yValue, YAxis.AxisDependency axis) {
        calcMinMax();
        // Only the x window moves; yValue and axis are ignored, unlike the library, which also
        // centers the view on yValue.
        viewLowestX = xValue - visibleXRange() / 2f;
        invalidate();
    }

    /** Moves the x window's lower end to xValue, over duration milliseconds. */
    public void moveViewToAnimated(float xValue, float yValue, YAxis.AxisDependency axis, long duration) {
        if (moveAnimator != null) {
            moveAnimator.cancel();
        }
        if (duration <= 0) {
            viewLowestX = xValue;
            invalidate();
            return;
        }
        // yValue and axis are ignored here, while the library also centers the view vertically on
        // yValue.
        moveAnimator = ValueAnimator.ofFloat(lowestVisibleX, xValue);
        moveAnimator.setDuration(duration);
        moveAnimator.addUpdateListener(animation -> {
            viewLowestX = (float) animation.getAnimatedValue();
            invalidate();
        });
        moveAnimator.start();
    }

    /** Grows the bars and lines from zero to their values. */
    public void animateY(int durationMillis) {
        if (yAnimator != null) {
            yAnimator.cancel();
        }
        yAnimator = ValueAnimator.ofFloat(0f, 1f);
        yAnimator.setDuration(durationMillis);
        yAnimator.addUpdateListener(animation -> {
            phaseY = (float) animation.getAnimatedValue();
            invalidate();
        });
        phaseY = 0f;
        yAnimator.start();
    }

    /** Selects without telling the listener. */
    public void highlightValue(Highlight h) {
        highlightValue(h, false);
    }

    /** Selects h (null, or a highlight naming no entry, clears the selection). */
    public void highlightValue(Highlight h, boolean callListener) {
        Entry e = h == null ? null : entryFor(h);
        highlight = e == null ? null : h;
        if (callListener && selectionListener != null) {
            if (highlight == null) {
                selectionListener.onNothingSelected();
            } else {
                selectionListener.onValueSelected(e, highlight);
            }
        }
        invalidate();
    }

    /** Selects the entry at x in the data set at dataSetIndex and tells the listener. */
    public void highlightValue(float x, int dataSetIndex) {
        highlightValue(x, dataSetIndex, true);
    }

    public void highlightValue(float x, int dataSetIndex, boolean callListener) {
        IDataSet<? extends Entry> set = mData == null ? null : mData.getDataSetByIndex(dataSetIndex);
        List<? extends Entry> found = set == null ? Collections.emptyList() : set.getEntriesForXValue(x);
        highlightValue(found.isEmpty() ? null : new Highlight(x, found.get(0).getY(), dataSetIndex), callListener);
    }

    /** The highlightable entry nearest the touched x, within half a bar (half an x unit for lines). */
    public Highlight getHighlightByTouchPoint(float x, float y) {
        if (mData == null) {
            return null;
        }
        float xValue = leftTransformer.xValueForPixel(x, y);
        Highlight best = null;
        float bestDistance = Float.MAX_VALUE;
        List<ChartData<?>> parts = dataParts();
        for (int p = 0; p < parts.size(); p++) {
            ChartData<?> part = parts.get(p);
            float reach = part instanceof BarData ? ((BarData) part).getBarWidth() / 2f : 0.5f;
            for (int s = 0; s < part.getDataSetCount(); s++) {
                IDataSet<? extends Entry> set = part.getDataSetByIndex(s);
                if (!set.isVisible() || !set.isHighlightEnabled()) {
                    continue;
                }
                for (int i = 0; i < set.getEntryCount(); i++) {
                    Entry e = set.getEntryForIndex(i);
                    float distance = Math.abs(e.getX() - xValue);
                    if (distance <= reach && distance < bestDistance) {
                        best = new Highlight(e.getX(), e.getY(), s);
                        best.setDataIndex(p);
                        bestDistance = distance;
                    }
                }
            }
        }
        return best;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mData == null || !isEnabled()) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchDownX = lastTouchX = event.getX();
                touchDownY = lastTouchY = event.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (!dragging && Math.hypot(event.getX() - touchDownX, event.getY() - touchDownY) > slop) {
                    dragging = true;
                }
                if (dragging && dragEnabled && visibleXRange() < xAxis.getAxisRange()) {
                    float scale = leftTransformer.xScale();
                    viewLowestX = isHorizontal()
                            ? lowestVisibleX + (event.getY() - lastTouchY) / scale
                            : lowestVisibleX - (event.getX() - lastTouchX) / scale;
                    invalidate();
                }
                lastTouchX = event.getX();
                lastTouchY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragging) {
                    performClick();
                    // Every tap selects; the library clears the selection when the same entry is
                    // tapped again and can turn tap highlighting off.
                    highlightValue(getHighlightByTouchPoint(event.getX(), event.getY()), true);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Data with no entries also shows the no-data text; the library shows it only when no data
        // is set and otherwise draws an empty chart.
        if (mData == null || mData.getEntryCount() == 0) {
            textPaint.setTextSize(Utils.convertDpToPixel(12f));
            textPaint.setColor(0xFF3F3F3F);
            textPaint.setTypeface(null);
            Utils.drawXAxisValue(canvas, NO_DATA_TEXT, getWidth() / 2f, getHeight() / 2f, textPaint,
                    new MPPointF(0.5f, 0.5f), 0f);
            return;
        }
        calcMinMax();
        computeOffsets();
        prepareTransformers();

        drawYAxis(canvas, axisLeft, true, true);
        drawYAxis(canvas, axisRight, false, true);
        xAxisRenderer.renderGridAndAxisLine(canvas);

        int saved = canvas.save();
        canvas.clipRect(viewPortHandler.getContentRect());
        drawBars(canvas);
        drawLines(canvas);
        canvas.restoreToCount(saved);

        drawYAxis(canvas, axisLeft, true, false);
        drawYAxis(canvas, axisRight, false, false);
        xAxisRenderer.renderAxisLabels(canvas);
        // The Description is kept but never drawn, unlike the library, which draws its text in a
        // corner of the chart.
        drawLegend(canvas);
        drawMarker(canvas);
    }

    private Entry entryFor(Highlight h) {
        IDataSet<? extends Entry> set = dataSetFor(h);
        if (set == null) {
            return null;
        }
        List<? extends Entry> found = set.getEntriesForXValue(h.getX());
        return found.isEmpty() ? null : found.get(0);
    }

    /** X from the data (widened by half a bar each side), each y axis from the sets drawn on it. */
    private void calcMinMax() {
        if (mData == null) {
            return;
        }
        float xMin = mData.getXMin();
        float xMax = mData.getXMax();
        BarData bars = barPart();
        // Always widened by half a bar, which the library's BarChart does only when fitting bars
        // is turned on.
        if (bars != null && bars.getEntryCount() > 0) {
            xMin -= bars.getBarWidth() / 2f;
            xMax += bars.getBarWidth() / 2f;
        }
        xAxis.calculate(xMin, xMax);
        float leftMin = mData.getYMin(YAxis.AxisDependency.LEFT);
        float leftMax = mData.getYMax(YAxis.AxisDependency.LEFT);
        float rightMin = mData.getYMin(YAxis.AxisDependency.RIGHT);
        float rightMax = mData.getYMax(YAxis.AxisDependency.RIGHT);
        if (Float.isNaN(leftMin)) {
            leftMin = Float.isNaN(rightMin) ? 0f : rightMin;
            leftMax = Float.isNaN(rightMax) ? 0f : rightMax;
        }
        if (Float.isNaN(rightMin)) {
            rightMin = leftMin;
            rightMax = leftMax;
        }
        axisLeft.calculate(leftMin, leftMax);
        axisRight.calculate(rightMin, rightMax);
    }

    private float visibleXRange() {
        return Math.min(visibleXRangeMaximum, xAxis.getAxisRange());
    }

    /** Room for the axis labels, the legend and the extra bottom offset around the content. */
    private void computeOffsets() {
        float left = Utils.convertDpToPixel(5f);
        float right = Utils.convertDpToPixel(5f);
        float top = Utils.convertDpToPixel(5f);
        float bottom = Utils.convertDpToPixel(5f);
        boolean xLabels = xAxis.isEnabled() && xAxis.isDrawLabelsEnabled();
        boolean leftLabels = axisLeft.isEnabled() && axisLeft.isDrawLabelsEnabled();
        boolean rightLabels = axisRight.isEnabled() && axisRight.isDrawLabelsEnabled();
        if (isHorizontal()) {
            left += xLabels ? maxLabelWidth(xAxis) + Utils.convertDpToPixel(xAxis.getXOffset()) : 0f;
            bottom += leftLabels ? labelHeight(axisLeft, 1) + Utils.convertDpToPixel(axisLeft.getYOffset()) : 0f;
            top += rightLabels ? labelHeight(axisRight, 1) + Utils.convertDpToPixel(axisRight.getYOffset()) : 0f;
            right += Utils.convertDpToPixel(10f);
        } else {
            left += leftLabels ? maxLabelWidth(axisLeft) + Utils.convertDpToPixel(axisLeft.getXOffset()) : 0f;
            right += rightLabels ? maxLabelWidth(axisRight) + Utils.convertDpToPixel(axisRight.getXOffset()) : 0f;
            if (xLabels) {
                float height = labelHeight(xAxis, maxLabelLines(xAxis)) + Utils.convertDpToPixel(xAxis.getYOffset());
                if (xAxis.getPosition() == XAxis.XAxisPosition.TOP) {
                    top += height;
                } else {
                    bottom += height;
                }
            }
        }
        if (legend.isEnabled()) {
            float height = legendRowHeight() + Utils.convertDpToPixel(legend.getYOffset());
            if (legend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP) {
                top += height;
            } else if (legend.getVerticalAlignment() == Legend.LegendVerticalAlignment.BOTTOM) {
                bottom += height;
            }
        }
        bottom += Utils.convertDpToPixel(extraBottomOffset);
        viewPortHandler.setChartDimens(getWidth(), getHeight());
        viewPortHandler.restrainViewPort(left, top, right, bottom);
    }

    private void prepareTransformers() {
        float range = visibleXRange();
        float min = xAxis.getAxisMinimum();
        float low = Float.isNaN(viewLowestX) ? min : viewLowestX;
        lowestVisibleX = Math.max(min, Math.min(low, min + xAxis.getAxisRange() - range));
        leftTransformer.prepareMatrix(lowestVisibleX, range, axisLeft.getAxisMinimum(), axisLeft.getAxisRange());
        rightTransformer.prepareMatrix(lowestVisibleX, range, axisRight.getAxisMinimum(), axisRight.getAxisRange());
    }

    private void styleText(com.github.mikephil.charting.components.ComponentBase component) {
        textPaint.setTypeface(component.getTypeface());
        textPaint.setTextSize(Utils.convertDpToPixel(component.getTextSize()));
        textPaint.setColor(component.getTextColor());
    }

    private float maxLabelWidth(AxisBase axis) {
        styleText(axis);
        float width = 0f;
        for (float value : axis.computeLabelValues()) {
            for (String line : axis.getFormattedLabel(value).split("\n")) {
                width = Math.max(width, textPaint.measureText(line));
            }
        }
        return width;
    }

    private int maxLabelLines(AxisBase axis) {
        int lines = 1;
        for (float value : axis.computeLabelValues()) {
            lines = Math.max(lines, axis.getFormattedLabel(value).split("\n").length);
        }
        return lines;
    }

    private float labelHeight(AxisBase axis, int lines) {
        styleText(axis);
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        return lines * (metrics.descent - metrics.ascent);
    }

    /** Grid lines and axis line (grid = true), or the labels. */
    private void drawYAxis(Canvas c, YAxis axis, boolean leftSide, boolean grid) {
        if (!axis.isEnabled()) {
            return;
        }
        ViewPortHandler vp = viewPortHandler;
        Transformer trans = getTransformer(axis.getAxisDependency());
        boolean horizontal = isHorizontal();
        float[] pts = new float[2];
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setPathEffect(null);
        if (grid && axis.isDrawAxisLineEnabled()) {
            linePaint.setColor(axis.getAxisLineColor());
            linePaint.setStrokeWidth(Utils.convertDpToPixel(1f));
            if (horizontal) {
                float y = leftSide ? vp.contentBottom() : vp.contentTop();
                c.drawLine(vp.contentLeft(), y, vp.contentRight(), y, linePaint);
            } else {
                float x = leftSide ? vp.contentLeft() : vp.contentRight();
                c.drawLine(x, vp.contentTop(), x, vp.contentBottom(), linePaint);
            }
        }
        if (grid ? !axis.isDrawGridLinesEnabled() : !axis.isDrawLabelsEnabled()) {
            return;
        }
        linePaint.setColor(axis.getGridColor());
        linePaint.setStrokeWidth(Utils.convertDpToPixel(axis.getGridLineWidth()));
        styleText(axis);
        float offset = Utils.convertDpToPixel(horizontal ? axis.getYOffset() : axis.getXOffset());
        for (float value : axis.computeLabelValues()) {
            pts[0] = lowestVisibleX;
            pts[1] = value;
            trans.pointValuesToPixel(pts);
            float at = horizontal ? pts[0] : pts[1];
            if (grid) {
                if (horizontal) {
                    c.drawLine(at, vp.contentTop(), at, vp.contentBottom(), linePaint);
                } else {
                    c.drawLine(vp.contentLeft(), at, vp.contentRight(), at, linePaint);
                }
            } else if (horizontal) {
                Utils.drawXAxisValue(c, axis.getFormattedLabel(value), at,
                        leftSide ? vp.contentBottom() + offset : vp.contentTop() - offset, textPaint,
                        new MPPointF(0.5f, leftSide ? 0f : 1f), 0f);
            } else {
                Utils.drawXAxisValue(c, axis.getFormattedLabel(value),
                        leftSide ? vp.contentLeft() - offset : vp.contentRight() + offset, at, textPaint,
                        new MPPointF(leftSide ? 1f : 0f, 0.5f), 0f);
            }
        }
    }

    private RectF valueRect(Transformer trans, float x1, float y1, float x2, float y2) {
        float[] pts = {x1, y1, x2, y2};
        trans.pointValuesToPixel(pts);
        return new RectF(Math.min(pts[0], pts[2]), Math.min(pts[1], pts[3]),
                Math.max(pts[0], pts[2]), Math.max(pts[1], pts[3]));
    }

    private void drawBars(Canvas c) {
        BarData bars = barPart();
        if (bars == null) {
            return;
        }
        float half = bars.getBarWidth() / 2f;
        IDataSet<? extends Entry> highlighted = highlight == null ? null : dataSetFor(highlight);
        dataPaint.setStyle(Paint.Style.FILL);
        for (IBarDataSet set : bars.getDataSets()) {
            if (!set.isVisible()) {
                continue;
            }
            Transformer trans = getTransformer(set.getAxisDependency());
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                float y = e.getY() * phaseY;
                RectF bar = valueRect(trans, e.getX() - half, 0f, e.getX() + half, y);
                dataPaint.setColor(set.getColor());
                c.drawRect(bar, dataPaint);
                if (set == highlighted && set.isHighlightEnabled() && e.getX() == highlight.getX()) {
                    dataPaint.setColor(set.getHighLightColor());
                    dataPaint.setAlpha(set.getHighLightAlpha());
                    c.drawRect(bar, dataPaint);
                }
                if (set.isDrawValuesEnabled()) {
                    drawValue(c, e.getY(), set.getColor(), bar, y >= 0);
                }
            }
        }
    }

    private void drawValue(Canvas c, float value, int color, RectF bar, boolean positive) {
        textPaint.setTypeface(null);
        textPaint.setTextSize(Utils.convertDpToPixel(9f));
        // Colour, 9 dp size and the fixed number format ignore the data set's own value text
        // colour, size and formatter, which the library uses.
        textPaint.setColor(drawValueAboveBar ? color : 0xFFFFFFFF);
        String text = valueFormat.format(value);
        float gap = Utils.convertDpToPixel(4f);
        if (isHorizontal()) {
            float x = positive == drawValueAboveBar ? bar.right + gap : bar.right - gap;
            Utils.drawXAxisValue(c, text, x, bar.centerY(), textPaint,
                    new MPPointF(positive == drawValueAboveBar ? 0f : 1f, 0.5f), 0f);
        } else {
            float y = positive == drawValueAboveBar ? bar.top - gap : bar.top + gap;
            Utils.drawXAxisValue(c, text, bar.centerX(), y, textPaint,
                    new MPPointF(0.5f, positive == drawValueAboveBar ? 1f : 0f), 0f);
        }
    }

    /**
     * Highlighted line entries get no highlight lines here, unlike the library's line renderer.
     */
    private void drawLines(Canvas c) {
        LineData lines = linePart();
        if (lines == null) {
            return;
        }
        for (LineDataSet set : lines.getDataSets()) {
            int count = set.getEntryCount();
            if (!set.isVisible() || count == 0) {
                continue;
            }
            float[] pts = new float[count * 2];
            for (int i = 0; i < count; i++) {
                pts[2 * i] = set.getEntryForIndex(i).getX();
                pts[2 * i + 1] = set.getEntryForIndex(i).getY() * phaseY;
            }
            getTransformer(set.getAxisDependency()).pointValuesToPixel(pts);
            Path path = new Path();
            path.moveTo(pts[0], pts[1]);
            for (int i = 1; i < count; i++) {
                float x = pts[2 * i];
                float y = pts[2 * i + 1];
                // Control points sit halfway between neighbouring x values, not at the set's cubic
                // intensity as in the library.
                if (set.getMode() == LineDataSet.Mode.CUBIC_BEZIER) {
                    float mid = (pts[2 * i - 2] + x) / 2f;
                    path.cubicTo(mid, pts[2 * i - 1], mid, y, x, y);
                } else {
                    path.lineTo(x, y);
                }
            }
            linePaint.setStyle(Paint.Style.STROKE);
            linePaint.setPathEffect(null);
            linePaint.setColor(set.getColor());
            linePaint.setStrokeWidth(Utils.convertDpToPixel(set.getLineWidth()));
            c.drawPath(path, linePaint);
            dataPaint.setStyle(Paint.Style.FILL);
            dataPaint.setColor(set.getColor());
            for (int i = 0; i < count; i++) {
                if (set.isDrawCirclesEnabled()) {
                    // The radius is a fixed 4 dp and the set's colour, where the library uses the
                    // set's circle radius and circle colour.
                    c.drawCircle(pts[2 * i], pts[2 * i + 1], Utils.convertDpToPixel(4f), dataPaint);
                }
                if (set.isDrawValuesEnabled()) {
                    float[] at = {pts[2 * i], pts[2 * i + 1]};
                    drawValue(c, set.getEntryForIndex(i).getY(), set.getColor(),
                            new RectF(at[0], at[1], at[0], at[1]), true);
                }
            }
        }
    }

    private List<LegendEntry> legendEntries() {
        if (legend.getCustom() != null) {
            return legend.getCustom();
        }
        List<LegendEntry> entries = new ArrayList<>();
        for (IDataSet<? extends Entry> set : mData.getDataSets()) {
            if (set.getLabel() != null && !set.getLabel().isEmpty()) {
                entries.add(new LegendEntry(set.getLabel(), Legend.LegendForm.DEFAULT, Float.NaN, Float.NaN,
                        null, set.getColor()));
            }
        }
        return entries;
    }

    private static float formSize(LegendEntry entry) {
        if (entry.form == Legend.LegendForm.NONE) {
            return 0f;
        }
        return Utils.convertDpToPixel(Float.isNaN(entry.formSize) ? 8f : entry.formSize);
    }

    private float legendRowHeight() {
        styleText(legend);
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        float height = metrics.descent - metrics.ascent;
        for (LegendEntry entry : legendEntries()) {
            height = Math.max(height, formSize(entry));
        }
        return height;
    }

    /** One row of entries: the form, then the label, entries apart by the x entry space. */
    private void drawLegend(Canvas c) {
        if (!legend.isEnabled()) {
            return;
        }
        List<LegendEntry> entries = new ArrayList<>(legendEntries());
        if (entries.isEmpty()) {
            return;
        }
        if (legend.getDirection() == Legend.LegendDirection.RIGHT_TO_LEFT) {
            Collections.reverse(entries);
        }
        float rowHeight = legendRowHeight();
        styleText(legend);
        float formGap = Utils.convertDpToPixel(4f);
        float space = Utils.convertDpToPixel(legend.getXEntrySpace());
        // The row is never wrapped or stacked, whatever the legend's orientation or wrap setting,
        // unlike the library.
        float total = 0f;
        for (LegendEntry entry : entries) {
            float form = formSize(entry);
            total += form + (form > 0 ? formGap : 0f) + (entry.label == null ? 0f : textPaint.measureText(entry.label)) + space;
        }
        total -= space;
        float margin = Utils.convertDpToPixel(legend.getXOffset());
        float x = legend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.LEFT ? margin
                : legend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.RIGHT ? getWidth() - margin - total
                : (getWidth() - total) / 2f;
        float yOffset = Utils.convertDpToPixel(legend.getYOffset());
        float top = legend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP ? yOffset
                : legend.getVerticalAlignment() == Legend.LegendVerticalAlignment.BOTTOM ? getHeight() - yOffset - rowHeight
                : (getHeight() - rowHeight) / 2f;
        float centerY = top + rowHeight / 2f;
        for (LegendEntry entry : entries) {
            float form = formSize(entry);
            dataPaint.setColor(entry.formColor);
            dataPaint.setStyle(Paint.Style.FILL);
            switch (entry.form) {
                case LINE:
                    linePaint.setStyle(Paint.Style.STROKE);
                    linePaint.setColor(entry.formColor);
                    linePaint.setStrokeWidth(Utils.convertDpToPixel(Float.isNaN(entry.formLineWidth) ? 3f : entry.formLineWidth));
                    linePaint.setPathEffect(entry.formLineDashEffect);
                    c.drawLine(x, centerY, x + form, centerY, linePaint);
                    linePaint.setPathEffect(null);
                    break;
                case CIRCLE:
                    c.drawCircle(x + form / 2f, centerY, form / 2f, dataPaint);
                    break;
                case DEFAULT:
                case SQUARE:
                    c.drawRect(x, centerY - form / 2f, x + form, centerY + form / 2f, dataPaint);
                    break;
                default:
                    break;
            }
            x += form + (form > 0 ? formGap : 0f);
            if (entry.label != null) {
                Utils.drawXAxisValue(c, entry.label, x, centerY, textPaint, new MPPointF(0f, 0.5f), 0f);
                x += textPaint.measureText(entry.label);
            }
            x += space;
        }
    }

    /** The marker at the highlighted entry, while that entry is in the visible window. */
    private void drawMarker(Canvas c) {
        if (marker == null || highlight == null) {
            return;
        }
        IDataSet<? extends Entry> set = dataSetFor(highlight);
        Entry e = entryFor(highlight);
        if (set == null || e == null) {
            return;
        }
        float[] pts = {e.getX(), e.getY() * phaseY};
        getTransformer(set.getAxisDependency()).pointValuesToPixel(pts);
        RectF content = viewPortHandler.getContentRect();
        if (isHorizontal() ? pts[1] < content.top || pts[1] > content.bottom
                : pts[0] < content.left || pts[0] > content.right) {
            return;
        }
        marker.refreshContent(e, highlight);
        marker.draw(c, pts[0], pts[1]);
    }
}
