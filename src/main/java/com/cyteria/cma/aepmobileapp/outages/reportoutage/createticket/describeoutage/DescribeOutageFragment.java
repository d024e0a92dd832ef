/*
 * Hosts the describe-outage screen by handing each lifecycle callback to a DescribeOutageView,
 * which holds the widgets and the presenter. The view is inflated in onCreateView and wired in
 * onViewCreated. Its presenter is then paused and resumed along with the fragment, so setupView
 * has to create the presenter before onResume uses it.
 */
package com.cyteria.cma.aepmobileapp.outages.reportoutage.createticket.describeoutage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.fragment.TouchFragment;

public class DescribeOutageFragment extends TouchFragment {
    private DescribeOutageView impl = new DescribeOutageView();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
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
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        impl.setupView(view, savedInstanceState, this);
    }
}
