// Stand-in for MPAndroidChart's Utils (not served by any registry): dp to pixels, and drawing an
// axis label at an anchor point.
package com.github.mikephil.charting.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

public final class Utils {

    private static float density = 1f;

    private Utils() {
    }

    /** Takes the screen density from the first chart's context. */
    public static void init(Context context) {
        density = context.getResources().getDisplayMetrics().density;
    }

    public static float convertDpToPixel(float dp) {
        return dp * density;
    }

    /**
     * Draws text so that the point (x, y) sits at the anchor, a fraction of the text's width and
     * line height (0.5, 0 is top centre); a non-zero angle turns the text about that point.
     */
    public static void drawXAxisValue(Canvas c, String text, float x, float y, Paint paint,
                                      MPPointF anchor, float angleDegrees) {
        Paint.FontMetrics metrics = paint.getFontMetrics();
        float lineHeight = metrics.descent - metrics.ascent;
        float left = -paint.measureText(text) * anchor.x;
        float baseline = -lineHeight * anchor.y - metrics.ascent;
        Paint.Align align = paint.getTextAlign();
        paint.setTextAlign(Paint.Align.LEFT);
        if (angleDegrees != 0f) {
            int saved = c.save();
            c.translate(x, y);
            c.rotate(angleDegrees);
            c.drawText(text, left, baseline, paint);
            c.restoreToCount(saved);
        } else {
            c.drawText(text, x + left, y + baseline, paint);
        }
        paint.setTextAlign(align);
    }
}
