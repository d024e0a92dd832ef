/*
 * Builds 1 dp tall divider views in the app's divider colour, with layout params for a
 * LinearLayout parent.
 */
package com.cyteria.cma.aepmobileapp.utils;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;

import com.cyteria.cma.aepmobileapp.R;

public class DividerFactory {
    private final Context context;

    public DividerFactory(Context context) {
        this.context = context;
    }

    public View createDivider(int widthDp) {
        View divider = new View(context);
        @ColorInt int color = ContextCompat.getColor(context, R.color.divider);
        divider.setBackgroundColor(color);

        LinearLayout.LayoutParams params;

        // A zero or positive width is in dp, is converted to pixels and gets an 11 dp top margin.
        // A negative width passes through unchanged, so -1 and -2 act as MATCH_PARENT and
        // WRAP_CONTENT, with no margin.
        if (0 <= widthDp) {
            int width = CommonUtils.dpToPx(context, widthDp);
            int height = CommonUtils.dpToPx(context,1);

            params = new LinearLayout.LayoutParams(width, height);
            params.topMargin = CommonUtils.dpToPx(context, 11);
        } else {
            int height = CommonUtils.dpToPx(context,1);

            params = new LinearLayout.LayoutParams(widthDp, height);
        }

        divider.setLayoutParams(params);

        return divider;
    }
}
