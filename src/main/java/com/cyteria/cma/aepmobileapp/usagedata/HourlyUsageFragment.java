/*
 * Pager page for hourly usage: an AnimatableFragment that forwards view creation, view setup,
 * resume and pause to a UsageGraphFragment delegate, passing itself so the delegate can use the
 * fragment's context.
 */
package com.cyteria.cma.aepmobileapp.usagedata;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.energy.AnimatableFragment;

public class HourlyUsageFragment extends AnimatableFragment {
    UsageGraphFragment impl = new UsageGraphFragment();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        return impl.onCreateView(inflater, container, savedInstanceState, this);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        impl.onViewCreated(view, savedInstanceState, this);
    }

    /**
     * Required by AnimatableFragment; this page runs no animation for any direction.
     */
    @Override
    public void animate(final int direction) {
    }

    @Override
    public void onResume() {
        super.onResume();
        impl.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pause hands over to the delegate's onDestroyView, pairing with the onResume call above
        // on each resume and pause cycle.
        impl.onDestroyView(this);
    }
}
