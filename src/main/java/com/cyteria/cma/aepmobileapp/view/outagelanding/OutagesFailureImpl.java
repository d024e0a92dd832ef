/*
 * Inflates the failure layout into the given view and attaches its children to it. Nothing is
 * bound afterwards, so the layout's own content is all that shows.
 */
package com.cyteria.cma.aepmobileapp.view.outagelanding;

import android.content.Context;
import android.view.LayoutInflater;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.utils.LayoutInflaterFactory;

public class OutagesFailureImpl {

    LayoutInflaterFactory layoutInflaterFactory;

    public OutagesFailureImpl() {
        layoutInflaterFactory = new LayoutInflaterFactory();
    }

    public void initView(Context context, OutagesFailureView failureView) {

        LayoutInflater inflater = layoutInflaterFactory.getLayoutInflater(context);
        inflater.inflate(R.layout.outages_failure_view, failureView, true);
    }
}
