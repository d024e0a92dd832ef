/*
 * Measures DynamicViewPagerQtn in two passes. The first is the stock ViewPager measure; the second
 * uses an exact height equal to the current fragment's natural height plus the first child's
 * measured height.
 */
package com.cyteria.cma.aepmobileapp.view;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

public class ViewPagerMeasurer {
    MeasureSpecs measureSpec = new MeasureSpecs();

    /**
     * Determine the height this view needs for
     * measurement.
     *
     * @param view measure this view
     * @return height of this view
     */
    public int measureHeight(View view) {
        if (view == null) {
            return 0;
        }
        // A spec of 0 is UNSPECIFIED with size 0, so the view reports its natural height without a
        // parent limit.
        view.measure(0, 0);
        return view.getMeasuredHeight();
    }

    void measurePager(@NonNull DynamicViewPagerQtn pager, int widthMeasureSpecs, int heightMeasureSpecs) {
        pager.measureSuper(widthMeasureSpecs, heightMeasureSpecs);
        if (pager.getChildCount() <= 0) {
            return;
        }

        // The width is fixed to the first pass's measured width only when the height is AT_MOST;
        // otherwise the caller's width spec is reused.
        boolean isWrapContent = measureSpec.getMode(heightMeasureSpecs) == View.MeasureSpec.AT_MOST;
        int width = pager.getMeasuredWidth();
        // the first child's height is always included
        int padding = pager.getChildAt(0).getMeasuredHeight();

        int newWidthSpec = isWrapContent ?
                measureSpec.makeSpec(width, View.MeasureSpec.EXACTLY) :
                widthMeasureSpecs;

        // The adapter must return a Fragment here. A fragment with no view yet gives a height of
        // 0, so the pager gets only the first child's height.
        Fragment fragment = (Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
        View view = fragment.getView();

        int pagerHeight = measureHeight(view) + padding;
        int heightMeasureSpec = measureSpec.makeSpec(pagerHeight, View.MeasureSpec.EXACTLY);

        pager.measureSuper(newWidthSpec, heightMeasureSpec);
    }

    public static class MeasureSpecs {
        /**
         * Wraps View.MeasureSpec.getMode.
         */
        public int getMode(int measureSpec) {
            return View.MeasureSpec.getMode(measureSpec);
        }

        /**
         * Wraps View.MeasureSpec.makeMeasureSpec.
         */
        public int makeSpec(int size, int mode) {
            return View.MeasureSpec.makeMeasureSpec(size, mode);
        }
    }
}
