/*
 * Hosts the two-tab usage screen by forwarding title lookup, view creation and every lifecycle
 * callback to one UsageDataTabsImpl, which owns the presenter and pager. onViewCreated hands over
 * the inflated view, so the impl can inject, start loading data and set up the tabs before
 * onResume opens the presenter.
 */
package com.cyteria.cma.aepmobileapp.usagedata;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyteria.cma.aepmobileapp.fragment.TabFragment;

public class UsageDataFragment extends TabFragment {

    UsageDataTabsImpl impl = new UsageDataTabsImpl();

    @Override
    public int getTitle() {
        return impl.getTitle(this);
    }

    /**
     * Lets the impl pass this same instance to the pager adapter it creates.
     */
    public UsageDataTabsImpl getImpl() {
        return impl;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return impl.createView(inflater, container, savedInstanceState, this);
    }

    @Override
    public void onPause() {
        super.onPause();
        impl.pausePresenter(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        impl.resumePresenter(this);
    }

    @Override
    public void onViewCreated(@NonNull View fragment, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(fragment, savedInstanceState);
        impl.initView(fragment, savedInstanceState, this);
    }
}
