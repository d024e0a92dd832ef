/*
 * Shows the payment options screen by handing every lifecycle callback, after the superclass call,
 * to a PaymentOptionsFragmentDelegate it owns. Creation injects and inflates, onViewCreated binds
 * the view to the presenter, and onResume and onPause open and close that presenter.
 */
package com.cyteria.cma.aepmobileapp.paybill.paymentoptions;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

/**
 * Screen displaying links to different payment options
 */
public class PaymentOptionsFragment
        extends PaymentOptionsScreen {

    private PaymentOptionsFragmentDelegate impl = new PaymentOptionsFragmentDelegate();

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
    public void onResume() {
        super.onResume();
        impl.resumeView(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        impl.bindView(view, savedInstanceState, this);
    }
}
