/*
 * Hosts the auto-pay enroll and manage form and forwards each lifecycle step to its
 * AutoPayViewImpl. The impl inflates the layout in onCreateView, then injects and creates its
 * presenter in onViewCreated. It opens the presenter and loads the plan in onResume, and dismisses
 * the picker and closes the presenter in onPause. onViewCreated precedes onResume, so the
 * presenter exists before the first resume.
 */
package com.cyteria.cma.aepmobileapp.paybill.autopay;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.fragment.TouchFragment;

public class AutoPayFragment extends TouchFragment {

    private AutoPayViewImpl impl = new AutoPayViewImpl();

    @Override
    public View onCreateView(
        @NonNull LayoutInflater inflater,
        ViewGroup container,
        Bundle savedInstanceState) {
        return impl.inflateView(
            inflater,
            container,
            savedInstanceState,
            this);
    }

    @Override
    public void onPause() {
        super.onPause();

        impl.onViewPaused(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        impl.onViewResumed(this);
    }

    @Override
    public void onViewCreated(@NonNull View rootView, Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);

        impl.initView(rootView, savedInstanceState, this);
    }
}
