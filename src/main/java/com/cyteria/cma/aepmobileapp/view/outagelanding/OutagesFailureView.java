/*
 * A linear layout that fills itself with the failure content when built, using an impl it keeps no
 * reference to.
 */
package com.cyteria.cma.aepmobileapp.view.outagelanding;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class OutagesFailureView extends LinearLayout {

    public OutagesFailureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        new OutagesFailureImpl().initView(context, this);
    }
}
