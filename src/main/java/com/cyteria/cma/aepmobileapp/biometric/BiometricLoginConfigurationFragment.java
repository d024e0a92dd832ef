/*
 * Forwards fragment lifecycle callbacks to a BiometricLoginConfigurationView it owns, which does
 * the actual work. Android calls onCreateView first: there the view object injects its
 * dependencies and inflates the layout. onViewCreated follows, and the view object wires the
 * presenter and the switch. onResume and onPause then open and close the presenter each time the
 * screen comes and goes, and each override calls super before delegating.
 */
package com.cyteria.cma.aepmobileapp.biometric;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.fragment.TouchFragment;

public class BiometricLoginConfigurationFragment extends TouchFragment
{
    private BiometricLoginConfigurationView impl = new BiometricLoginConfigurationView();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        return impl.createView(inflater, container, savedInstanceState, this);
    }

    @Override
    public void onPause()
    {
        super.onPause();
        impl.pausePresenter(this);
    }

    @Override
    public void onResume()
    {
        super.onResume();
        impl.resumePresenter(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        impl.bindView(view, savedInstanceState, this);
    }
}
