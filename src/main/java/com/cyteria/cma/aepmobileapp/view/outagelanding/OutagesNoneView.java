/*
 * A linear layout that fills itself with the no-outage content when built, keeping no reference to
 * the impl.
 */
package com.cyteria.cma.aepmobileapp.view.outagelanding;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class OutagesNoneView extends LinearLayout {

    public OutagesNoneView(Context context, AttributeSet attrs) {
        super(context, attrs);
        new OutagesNoneImpl().initView(context, this);
    }
}
