// Stand-in for MPAndroidChart's MPPointF (not served by any registry): a point or offset in
// pixels, or an anchor as fractions of a label's width and height.
package com.github.mikephil.charting.utils;

public class MPPointF {

    public float x;
    public float y;

    public MPPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
