/*
 * A fragment shell that hands view creation and lifecycle to a FreeAchPaymentDetailsFragment
 * helper, passing itself so the helper can act on this fragment. onResume maps to the helper's
 * onStart and onPause to its onStop, and each runs after the superclass call.
 */
package com.cyteria.cma.aepmobileapp.paybill.paymentoptions.freeach;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

public class PayBillByFreeACHFragment2 extends FreeACHBaseFragment
{
    private FreeAchPaymentDetailsFragment impl = new FreeAchPaymentDetailsFragment();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return this.impl.onCreateView(inflater, container, savedInstanceState, this);
    }

    @Override
    public void onPause() {
        super.onPause();
        this.impl.onStop(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        this.impl.onStart(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState){
        super.onViewCreated(view, savedInstanceState);

        this.impl.onViewCreated(view, savedInstanceState, this);
    }
}
