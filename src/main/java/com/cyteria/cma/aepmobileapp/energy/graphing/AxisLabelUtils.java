/*
 * Exposes MPAndroidChart's static Utils.drawXAxisValue as an instance method that takes the paint
 * before the coordinates; MultiLineLabelDrawer holds one and draws each label line through it.
 */
package com.cyteria.cma.aepmobileapp.energy.graphing;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;

/**
 * a utility for drawing labels for the charting X-axis.
 */
public class AxisLabelUtils {
    public void drawXAxisValue(Canvas c, String label, Paint paint, float x, float y, MPPointF anchor, float angleDegrees) {
        Utils.drawXAxisValue(c,label,x,y,paint,anchor,angleDegrees);
    }
}
