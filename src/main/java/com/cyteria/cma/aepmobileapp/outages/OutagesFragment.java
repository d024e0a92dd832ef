/*
 * Acts as the tab fragment for the outages screen. It forwards the title lookup and each lifecycle
 * callback to a held OutagesViewImpl, passing itself so that helper can reach the fragment's
 * activity and resources.
 */
package com.cyteria.cma.aepmobileapp.outages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.fragment.TabFragment;

/**
 * Outages landing page view
 */
public class OutagesFragment extends TabFragment {
    /**
     * Kept for the fragment's lifetime; its setupView, reached through onViewCreated, creates the
     * presenter that the resume and pause calls below depend on.
     */
    private OutagesViewImpl impl = new OutagesViewImpl();

    public OutagesFragment() {
        super();
    }

    @Override
    public int getTitle() {
        return impl.getTitleResId(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return impl.createView(inflater, container, savedInstanceState, this);
    }

    @Override
    public void onPause() {
        super.onPause();
        impl.pauseView(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        impl.setupView(view, savedInstanceState, this);
    }

    @Override
    public void onResume() {
        super.onResume();
        impl.resumeView(this);
    }
}
