/*
 * A linear layout that builds its active-outage content in its constructor and hands each
 * bindOutage call, with itself as target, to one impl kept for its lifetime.
 */
package com.cyteria.cma.aepmobileapp.view.outagelanding;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.cyteria.cma.aepmobileapp.outages.OutageParams;

public class OutagesActiveView extends LinearLayout {

    OutagesActiveImpl impl;

    public OutagesActiveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        impl = new OutagesActiveImpl();
        // Runs before any bindOutage, so the fields to fill already exist.
        impl.initView(context, this);
    }

    public void bindOutage(OutageParams.ActiveOutageParams params) {
        impl.bindOutage(params, this);
    }
}
