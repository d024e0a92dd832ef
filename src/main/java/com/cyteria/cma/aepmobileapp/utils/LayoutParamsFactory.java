/*
 * Creates LinearLayout layout parameters from a width and a height, each given in pixels or as a
 * size constant.
 */
package com.cyteria.cma.aepmobileapp.utils;

import android.widget.LinearLayout;

public class LayoutParamsFactory {

    public LinearLayout.LayoutParams createLayoutParams(int width, int height) {
        return new LinearLayout.LayoutParams(width, height);
    }

}
