/*
 * A GatedListView that asks ScrollInterceptHelper to keep ancestors from taking the gesture while
 * the list can still scroll.
 */
package com.cyteria.cma.aepmobileapp.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.cyteria.cma.aepmobileapp.utils.GatedListView;

public class ScrollInterceptingView extends GatedListView {
    private ScrollInterceptHelper impl = new ScrollInterceptHelper();

    public ScrollInterceptingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Keeps the parent from intercepting touches while this
     * list can still scroll.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The helper runs before super, so the disallow request is made before this event is
        // handled.
        impl.onTouchScroll(this);
        return super.onTouchEvent(event);
    }
}
