// Stand-in for MPAndroidChart's ComponentBase (not served by any registry): what axes, legend and
// description share: shown or not, text style, offsets (sizes in dp).
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.Typeface;

public abstract class ComponentBase {

    private boolean enabled = true;
    private float xOffset = 5f;
    private float yOffset = 5f;
    private float textSize = 10f;
    private int textColor = Color.BLACK;
    private Typeface typeface;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public float getXOffset() {
        return xOffset;
    }

    public void setXOffset(float dp) {
        this.xOffset = dp;
    }

    public float getYOffset() {
        return yOffset;
    }

    public void setYOffset(float dp) {
        this.yOffset = dp;
    }

    public float getTextSize() {
        return textSize;
    }

    /**
     * Stores the size as given, in dp, with no limit, unlike MPAndroidChart, which clamps it to
     * 6–24 dp and keeps it in pixels.
     */
    public void setTextSize(float dp) {
        this.textSize = dp;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int color) {
        this.textColor = color;
    }

    public Typeface getTypeface() {
        return typeface;
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
    }
}
