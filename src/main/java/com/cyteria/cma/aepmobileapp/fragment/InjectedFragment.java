/*
 * Holds the dependencies for a fragment and fills them from the app component when inject is
 * called. It is not itself a Fragment but takes one to reach its activity and arguments. The
 * fields stay null until inject runs, and inject needs the fragment's activity to find the
 * component.
 */
package com.cyteria.cma.aepmobileapp.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;
import com.cyteria.cma.aepmobileapp.utils.CommonUtils;
import com.cyteria.cma.aepmobileapp.utils.IntentFactory;

import java.io.Serializable;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class InjectedFragment {
    public static final String FRAGMENT_PARAMETER_KEY = "FRAGMENT_PARAMETER_KEY";

    @Inject
    public ServiceContext serviceContext;
    @Inject
    public Opco opco;
    @Inject
    public EventBus bus;

    @Inject
    protected IntentFactory intentFactory;
    @Inject
    protected BuildConfigWrapper buildConfigWrapper;

    @CallSuper
    public void inject(View view, Bundle savedInstanceState, @NonNull Fragment fragment) {
        CommonUtils.getAppComponent(fragment.getActivity()).inject(this);
    }

    /**
     * Reads the single Serializable stored under FRAGMENT_PARAMETER_KEY. The cast to S is
     * unchecked, so a wrong type surfaces as a ClassCastException where the caller assigns the
     * result, and a fragment with no arguments fails on the null Bundle.
     */
    protected <S extends Serializable> S getFragmentParameter(@NonNull Fragment fragment) {
        Bundle b = fragment.getArguments();
        return (S) b.getSerializable(FRAGMENT_PARAMETER_KEY);
    }
}
