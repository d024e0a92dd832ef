/*
 * On each touch of a ScrollInterceptingView, decides whether the list can still scroll. If it can,
 * it stops the parent from intercepting the touch, so the list rather than the parent scrolls.
 */
package com.cyteria.cma.aepmobileapp.view;

import androidx.annotation.NonNull;

public class ScrollInterceptHelper {

    private boolean needsInterception(ScrollInterceptingView scrollInterceptingView) {
        // Interception is requested unless the list has no children or is at both top and bottom.
        // For example, a list whose last item is visible and whose first child's top is 0 lets the
        // parent take the touch.
        return hasChildren(scrollInterceptingView) &&
                (!isAtBottom(scrollInterceptingView) ||
                        !isAtTop(scrollInterceptingView));
    }

    private boolean hasChildren(@NonNull ScrollInterceptingView scrollInterceptingView) {
        return scrollInterceptingView.getChildCount() > 0;
    }

    private boolean isAtTop(@NonNull ScrollInterceptingView scrollInterceptingView) {
        return scrollInterceptingView.getChildAt(0).getTop() == 0;
    }

    private boolean isAtBottom(@NonNull ScrollInterceptingView scrollInterceptingView) {
        return scrollInterceptingView.getLastVisiblePosition() == scrollInterceptingView.getCount() - 1;
    }

    private void disallowParentIntercept(@NonNull ScrollInterceptingView scrollInterceptingView) {
        scrollInterceptingView.getParent().requestDisallowInterceptTouchEvent(true);
    }

    public void onTouchScroll(ScrollInterceptingView scrollInterceptingView) {
        if (needsInterception(scrollInterceptingView)) {
            disallowParentIntercept(scrollInterceptingView);
        }
    }
}
