/*
 * Hosts the energy-tips panel as a fragment by forwarding each lifecycle callback to one
 * HemUsageTipsView helper, which inflates the layout, builds the presenter and binds views, then
 * opens and closes that presenter on resume and pause.
 */
package com.cyteria.cma.aepmobileapp.usagedata;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyteria.cma.aepmobileapp.fragment.TouchFragment;

public class HemTipsFragment extends TouchFragment {
    HemUsageTipsView impl = new HemUsageTipsView();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return impl.createView(inflater, container, this);
    }

    @Override
    public void onPause() {
        super.onPause();
        impl.pausePresenter();
    }

    @Override
    public void onResume() {
        super.onResume();
        impl.resumePresenter();
    }

    @Override
    public void onViewCreated(@NonNull View fragment, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(fragment, savedInstanceState);
        // initView must run here, after createView, because it reads the fields injected by
        // createView and creates the presenter that onResume and onPause use.
        impl.initView(fragment);
    }
}
