/*
 * Replaces MPAndroidChart's X-axis label drawing so that a label containing "\n" is drawn as
 * several lines by a MultiLineLabelDrawer. The first line uses the primary color and the second
 * the secondary color. The drawer is created once per renderer and keeps the first text size it
 * sees.
 */
package com.cyteria.cma.aepmobileapp.energy.graphing;

import android.graphics.Canvas;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * a graphic X-axis renderer for laying out the charting information.
 */
public class GraphXAxisRenderer extends XAxisRenderer {
    private int secondaryColor;
    private int primaryColor;
    private MultiLineLabelDrawer graphLabelDrawer;

    public GraphXAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans, int primaryColor, int secondaryColor) {
        super(viewPortHandler, xAxis, trans);

        graphLabelDrawer = new MultiLineLabelDrawer();
        this.secondaryColor = secondaryColor;
        this.primaryColor = primaryColor;
    }

    @Override
    protected void drawLabel(Canvas c, String formattedLabel, float x, float y, MPPointF anchor, float angleDegrees) {
        // The renderer's shared axis paint is passed in; the drawer changes its typeface, color
        // and size, and those changes remain on the paint after the call.
        graphLabelDrawer.drawMultiLineLabel(c, formattedLabel, mAxisLabelPaint, primaryColor, secondaryColor, x, y, anchor, angleDegrees);
    }
}
