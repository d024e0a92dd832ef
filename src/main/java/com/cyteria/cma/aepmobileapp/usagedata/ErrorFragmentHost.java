/*
 * Android fragment that hosts the error page: it forwards view creation and setup to an
 * ErrorFragment instance and passes itself, so the delegate can reach the activity, the view and
 * the parameters.
 */
package com.cyteria.cma.aepmobileapp.usagedata;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.fragment.TouchFragment;

public class ErrorFragmentHost extends TouchFragment {
    ErrorFragment impl = new ErrorFragment();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                         ViewGroup container,
                         Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        return impl.createView(inflater, container, savedInstanceState, this);
    }

    @Override
    public void onViewCreated(@NonNull View view,
                         Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView, so the delegate's setupView finds the inflated view through
        // getView.
        impl.setupView(view, savedInstanceState, this);
    }
}
