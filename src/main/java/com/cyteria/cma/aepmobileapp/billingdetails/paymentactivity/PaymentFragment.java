/*
 * Android fragment for the payments tab that keeps no logic of its own and forwards each lifecycle
 * callback, with itself, to a PaymentFragmentImpl. Android calls onCreateView, then onViewCreated,
 * before onResume, and that order matters because setupView creates the presenter that resume and
 * pause use.
 */
package com.cyteria.cma.aepmobileapp.billingdetails.paymentactivity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.fragment.TabFragment;

public class PaymentFragment extends TabFragment {

    private PaymentFragmentImpl impl = new PaymentFragmentImpl();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return impl.createView(inflater, container, savedInstanceState, this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Runs after the base class pause, so the presenter is closed once the fragment has
        // paused.
        impl.pause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        impl.resume(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setupView must run before the first resume, because resume uses the activity and
        // presenter that it assigns.
        impl.setupView(view, savedInstanceState, this);
    }
}
