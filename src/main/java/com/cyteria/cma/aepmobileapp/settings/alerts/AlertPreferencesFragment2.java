/*
 * Hosts the alert preferences screen by forwarding each Fragment lifecycle callback to a held
 * AlertPreferencesFragment instance, passing itself so that instance works against this fragment.
 * The view is built through createView and then set up through setupView. The presenter is started
 * on resume and stopped on pause, each after the superclass call.
 */
package com.cyteria.cma.aepmobileapp.settings.alerts;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.fragment.TouchFragment;

public class AlertPreferencesFragment2 extends TouchFragment {

    private final AlertPreferencesFragment impl = new AlertPreferencesFragment();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return impl.createView(inflater,container,savedInstanceState, this);
    }

    @Override
    public void onPause() {
        super.onPause();
        impl.stopPresenter(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        impl.startPresenter(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        impl.setupView(view, savedInstanceState,this);
    }
}
