/*
 * Hosts the payment confirmation screen by forwarding each lifecycle callback to a
 * PaymentConfirmationDelegate it owns, always after the superclass call. Android calls
 * onCreateView, then onViewCreated, which binds the view and builds the presenter. onResume then
 * opens that presenter and onPause closes it again.
 */
package com.cyteria.cma.aepmobileapp.paybill.confirmation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.fragment.TouchFragment;

public class PaymentConfirmationFragment extends TouchFragment {

    private PaymentConfirmationDelegate impl = new PaymentConfirmationDelegate();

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
