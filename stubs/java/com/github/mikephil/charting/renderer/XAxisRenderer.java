// Stand-in for MPAndroidChart's XAxisRenderer (not served by any registry): draws the x axis's
// line, grid lines and labels; subclasses change how one label is drawn (drawLabel).
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class XAxisRenderer {

    protected final ViewPortHandler mViewPortHandler;
    protected final XAxis mXAxis;
    protected final Transformer mTrans;
    protected final Paint mAxisLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public XAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        this.mViewPortHandler = viewPortHandler;
        this.mXAxis = xAxis;
        this.mTrans = trans;
        linePaint.setStyle(Paint.Style.STROKE);
    }

    /** Grid lines across the content area and the axis line along its edge. */
    public void renderGridAndAxisLine(Canvas c) {
        if (!mXAxis.isEnabled()) {
            return;
        }
        ViewPortHandler vp = mViewPortHandler;
        float[] pts = new float[2];
        if (mXAxis.isDrawGridLinesEnabled()) {
            linePaint.setColor(mXAxis.getGridColor());
            linePaint.setStrokeWidth(Utils.convertDpToPixel(mXAxis.getGridLineWidth()));
            for (float value : mXAxis.computeLabelValues()) {
                pts[0] = value;
                pts[1] = 0f;
                mTrans.pointValuesToPixel(pts);
                // Both orientations are handled here by asking the transformer, while
                // MPAndroidChart's XAxisRenderer draws only the vertical layout and leaves
                // horizontal bar charts to XAxisRendererHorizontalBarChart.
                if (mTrans.isHorizontal()) {
                    c.drawLine(vp.contentLeft(), pts[1], vp.contentRight(), pts[1], linePaint);
                } else {
                    c.drawLine(pts[0], vp.contentTop(), pts[0], vp.contentBottom(), linePaint);
                }
            }
        }
        if (mXAxis.isDrawAxisLineEnabled()) {
            linePaint.setColor(mXAxis.getAxisLineColor());
            // Fixed at 1 dp, unlike MPAndroidChart, which uses the axis's own line width.
            linePaint.setStrokeWidth(Utils.convertDpToPixel(1f));
            if (mTrans.isHorizontal()) {
                c.drawLine(vp.contentLeft(), vp.contentTop(), vp.contentLeft(), vp.contentBottom(), linePaint);
            } else {
                float y = mXAxis.getPosition() == XAxis.XAxisPosition.TOP ? vp.contentTop() : vp.contentBottom();
                c.drawLine(vp.contentLeft(), y, vp.contentRight(), y, linePaint);
            }
        }
    }

    /** One label per label value inside the visible window, through drawLabel. */
    public void renderAxisLabels(Canvas c) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawLabelsEnabled()) {
            return;
        }
        mAxisLabelPaint.setTypeface(mXAxis.getTypeface());
        mAxisLabelPaint.setTextSize(Utils.convertDpToPixel(mXAxis.getTextSize()));
        mAxisLabelPaint.setColor(mXAxis.getTextColor());
        ViewPortHandler vp = mViewPortHandler;
        float[] pts = new float[2];
        for (float value : mXAxis.computeLabelValues()) {
            pts[0] = value;
            pts[1] = 0f;
            mTrans.pointValuesToPixel(pts);
            String label = mXAxis.getFormattedLabel(value);
            if (mTrans.isHorizontal()) {
                if (pts[1] < vp.contentTop() - 1f || pts[1] > vp.contentBottom() + 1f) {
                    continue;
                }
                float x = vp.contentLeft() - Utils.convertDpToPixel(mXAxis.getXOffset());
                drawLabel(c, label, x, pts[1], new MPPointF(1f, 0.5f), 0f);
            } else {
                if (pts[0] < vp.contentLeft() - 1f || pts[0] > vp.contentRight() + 1f) {
                    continue;
                }
                float offset = Utils.convertDpToPixel(mXAxis.getYOffset());
                if (mXAxis.getPosition() == XAxis.XAxisPosition.TOP) {
                    // The angle is always 0 here, so labels never rotate, unlike MPAndroidChart,
                    // which passes the axis's label rotation angle.
                    drawLabel(c, label, pts[0], vp.contentTop() - offset, new MPPointF(0.5f, 1f), 0f);
                } else {
                    drawLabel(c, label, pts[0], vp.contentBottom() + offset, new MPPointF(0.5f, 0f), 0f);
                }
            }
        }
    }

    protected void drawLabel(Canvas c, String formattedLabel, float x, float y, MPPointF anchor, float angleDegrees) {
        Utils.drawXAxisValue(c, formattedLabel, x, y, mAxisLabelPaint, anchor, angleDegrees);
    }
}
