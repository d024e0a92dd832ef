/*
 * Inflates the no-outage layout into the given view with attachToRoot true, so the layout's
 * children sit directly inside that view. The view's constructor calls initView once, and no
 * binding step follows.
 */
package com.cyteria.cma.aepmobileapp.view.outagelanding;

import android.content.Context;
import android.view.LayoutInflater;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.utils.LayoutInflaterFactory;

public class OutagesNoneImpl {

    LayoutInflaterFactory layoutInflaterFactory;
    BuildConfigWrapper buildConfigWrapper;

    public OutagesNoneImpl() {
        layoutInflaterFactory = new LayoutInflaterFactory();
        buildConfigWrapper = new BuildConfigWrapper();
    }

    public void initView(Context context, OutagesNoneView noneView) {

        LayoutInflater inflater = layoutInflaterFactory.getLayoutInflater(context);
        inflater.inflate(R.layout.outages_none_view, noneView, true);
    }
}
