/*
 * Pager page for monthly usage: an AnimatableFragment that forwards inflation, view setup, resume
 * and pause to a BillComparisonFragment delegate. startPresenter is called on each resume and
 * releasePresenter on each pause, so the two alternate as the Android lifecycle does.
 */
package com.cyteria.cma.aepmobileapp.usagedata;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.energy.AnimatableFragment;

public class MonthlyUsageFragment extends AnimatableFragment {
    BillComparisonFragment impl = new BillComparisonFragment();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        return impl.inflateView(inflater, container, savedInstanceState, this);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Unlike the inflate call, initView gets no reference to this fragment.
        impl.initView(view, savedInstanceState);
    }

    /**
     * No animation is run for any direction.
     */
    @Override
    public void animate(final int direction) {
    }

    @Override
    public void onResume() {
        super.onResume();
        impl.startPresenter(this);
    }
    @Override
    public void onPause() {
        super.onPause();
        impl.releasePresenter(this);
    }
}
