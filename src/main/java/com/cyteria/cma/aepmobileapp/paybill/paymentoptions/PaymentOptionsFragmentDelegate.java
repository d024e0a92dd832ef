/*
 * Binds the payment options screen for PaymentOptionsFragment. It picks the
 * paybill_payment_options layout and exposes lifecycle methods typed to that fragment, each
 * forwarding unchanged to the matching method of BasePaymentOptionsFragment.
 */
package com.cyteria.cma.aepmobileapp.paybill.paymentoptions;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyteria.cma.aepmobileapp.R;

/**
 * Screen displaying links to different payment options
 */
public class PaymentOptionsFragmentDelegate
        extends BasePaymentOptionsFragment {

    @Override
    protected int getLayoutResId() {
        return R.layout.paybill_payment_options;
    }

    public View createView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState,
            PaymentOptionsFragment fragment) {
        // Injection happens inside this call, before inflation, so it has to come before bindView
        // and resumeView use the presenter.
        return super.createFragmentView(inflater, container, savedInstanceState, fragment);
    }

    public void pauseView(PaymentOptionsFragment fragment) {
        super.pauseFragment(fragment);
    }

    public void resumeView(PaymentOptionsFragment fragment) {
        super.resumeFragment(fragment);
    }

    public void bindView(
            View view,
            Bundle savedInstanceState,
            PaymentOptionsFragment fragment) {
        super.bindFragmentView(view, savedInstanceState, fragment);
    }
}
