// Stand-in for MPAndroidChart's Transformer (not served by any registry): maps values of the
// visible window (x along one side, y of one axis along the other) to pixels of the content area.
// In a horizontal bar chart x runs up the left side and y to the right.
package com.github.mikephil.charting.utils;

public class Transformer {

    private final ViewPortHandler viewPortHandler;
    private final boolean horizontal;
    private float xMin;
    private float xRange = 1f;
    private float yMin;
    private float yRange = 1f;

    public Transformer(ViewPortHandler viewPortHandler, boolean horizontal) {
        this.viewPortHandler = viewPortHandler;
        this.horizontal = horizontal;
    }

    public boolean isHorizontal() {
        return horizontal;
    }

    public void prepareMatrix(float xMin, float xRange, float yMin, float yRange) {
        this.xMin = xMin;
        this.xRange = xRange == 0f ? 1f : xRange;
        this.yMin = yMin;
        this.yRange = yRange == 0f ? 1f : yRange;
    }

    /** Turns (x, y) value pairs into pixel pairs in place. */
    public void pointValuesToPixel(float[] pts) {
        for (int i = 0; i + 1 < pts.length; i += 2) {
            float fx = (pts[i] - xMin) / xRange;
            float fy = (pts[i + 1] - yMin) / yRange;
            if (horizontal) {
                pts[i] = viewPortHandler.contentLeft() + fy * viewPortHandler.contentWidth();
                pts[i + 1] = viewPortHandler.contentBottom() - fx * viewPortHandler.contentHeight();
            } else {
                pts[i] = viewPortHandler.contentLeft() + fx * viewPortHandler.contentWidth();
                pts[i + 1] = viewPortHandler.contentBottom() - fy * viewPortHandler.contentHeight();
            }
        }
    }

    /** The x value under a pixel. */
    public float xValueForPixel(float px, float py) {
        float fraction = horizontal
                ? (viewPortHandler.contentBottom() - py) / viewPortHandler.contentHeight()
                : (px - viewPortHandler.contentLeft()) / viewPortHandler.contentWidth();
        return xMin + fraction * xRange;
    }

    /** Pixels per x unit along the x side. */
    public float xScale() {
        return (horizontal ? viewPortHandler.contentHeight() : viewPortHandler.contentWidth()) / xRange;
    }
}
