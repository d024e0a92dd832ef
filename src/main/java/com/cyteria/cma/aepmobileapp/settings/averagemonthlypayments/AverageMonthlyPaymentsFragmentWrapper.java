/*
 * Fragment the flow displays. It passes view creation, setup, pause and resume to one inner impl
 * object and hands itself over as the wrapper. In every override the base-class call runs before
 * the delegate. As a result, presenter setup happens after the framework has created the view, and
 * the presenter is closed after the base pause.
 */
package com.cyteria.cma.aepmobileapp.settings.averagemonthlypayments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.fragment.TouchFragment;

public class AverageMonthlyPaymentsFragmentWrapper extends TouchFragment {

    private final AverageMonthlyPaymentsFragment impl = new AverageMonthlyPaymentsFragment();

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
    public void onViewCreated(@NonNull View rootView, Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        impl.setUpView(rootView, savedInstanceState, this);
    }
}
