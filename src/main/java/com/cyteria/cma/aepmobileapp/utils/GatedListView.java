/*
 * ListView base that forwards window attachment and touch handling to ListView only while a flag,
 * true from construction, is set. Its one constructor is the context-and-attributes form used for
 * XML inflation.
 */
package com.cyteria.cma.aepmobileapp.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

import androidx.annotation.CallSuper;

public abstract class GatedListView extends ListView {

    private boolean isValveOpen;

    {
        isValveOpen = true;
    }

    public GatedListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    @CallSuper
    protected void onAttachedToWindow() {
        if (isValveOpen) {
            super.onAttachedToWindow();
        }
    }

    @Override
    @CallSuper
    public boolean onTouchEvent(MotionEvent ev) {
        if (isValveOpen) {
            return super.onTouchEvent(ev);
        }
        // Returning false leaves the event unconsumed, so it goes back to the parent.
        return false;
    }
}
