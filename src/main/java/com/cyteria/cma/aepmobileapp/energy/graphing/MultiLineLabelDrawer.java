/*
 * Splits an X-axis label on "\n" and draws each line with its own style on the shared paint: bold
 * primary color for the first line, regular secondary color at 90% size for the second, and
 * regular primary color for later lines. The first text size the paint reports is kept as the base
 * for every call.
 */
package com.cyteria.cma.aepmobileapp.energy.graphing;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;

import androidx.annotation.NonNull;

import com.github.mikephil.charting.utils.MPPointF;

/**
 * a class designed to handle multiline labels on a charting X-axis.
 */
public class MultiLineLabelDrawer {
    static final float PADDING = 15f;
    private AxisLabelUtils mpAndroidUtilsWrapper;

    private Float textSize = null;

    public MultiLineLabelDrawer() {
        mpAndroidUtilsWrapper = new AxisLabelUtils();
    }

    public void drawMultiLineLabel(Canvas c, @NonNull String formattedLabel, Paint mAxisLabelPaint, int primaryColor, int secondaryColor, float x, float y, MPPointF anchor, float angleDegrees) {
        String[] labels = formattedLabel.split("\n");

        // Capturing the size only once means the 90% shrink left on the paint by one label does
        // not carry into the next label's first line.
        if (textSize == null) {
            textSize = mAxisLabelPaint.getTextSize();
        }

        for (int i = 0; i < labels.length; i++) {
            if (i==0) {
                mAxisLabelPaint.setTypeface(Typeface.DEFAULT_BOLD);
                mAxisLabelPaint.setColor(primaryColor);
                mAxisLabelPaint.setTextSize(textSize);
            }

            if (i==1) {
                mAxisLabelPaint.setTypeface(Typeface.DEFAULT);
                mAxisLabelPaint.setColor(secondaryColor);
                // Moves the second and later lines down 15 pixels, because y stays changed for the
                // rest of the loop.
                y += PADDING;
                mAxisLabelPaint.setTextSize(textSize * 0.9f);
            }

            if (i>1) {
                mAxisLabelPaint.setTypeface(Typeface.DEFAULT);
                mAxisLabelPaint.setColor(primaryColor);
            }

            float labelY = y + i * mAxisLabelPaint.getTextSize();
            mpAndroidUtilsWrapper.drawXAxisValue(c, labels[i], mAxisLabelPaint, x, labelY, anchor, angleDegrees);
        }
    }
}
