/*
 * A ViewPager that hands its measurement to ViewPagerMeasurer, which sizes it to the current page;
 * measureSuper gives the measurer the stock ViewPager measurement.
 */
package com.cyteria.cma.aepmobileapp.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager whose height follows the height of the current page.
 */
public class DynamicViewPagerQtn extends ViewPager {
    final ViewPagerMeasurer impl = new ViewPagerMeasurer();

    public DynamicViewPagerQtn(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressLint("WrongCall")
    void measureSuper(int widthMeasureSpecs, int heightMeasureSpecs) {
        super.onMeasure(widthMeasureSpecs, heightMeasureSpecs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpecs, int heightMeasureSpecs) {
        impl.measurePager(this, widthMeasureSpecs, heightMeasureSpecs);
    }

    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item);
        // Requesting layout after the page changes makes onMeasure run again, so the height
        // follows the new page.
        requestLayout();
    }
}
