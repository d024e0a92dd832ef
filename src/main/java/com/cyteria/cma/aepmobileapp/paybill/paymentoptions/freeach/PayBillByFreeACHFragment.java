/*
 * Fragment that forwards create-view, view-created, resume and destroy to a
 * FreeACHEditPaymentController, each after the superclass call. The controller's createView must
 * run before its onViewCreated, because onViewCreated reads the arguments bundle that createView
 * stores. The Android fragment lifecycle guarantees that order.
 */
package com.cyteria.cma.aepmobileapp.paybill.paymentoptions.freeach;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

/**
 * Fragment that hands its lifecycle to {@link FreeACHEditPaymentController}.
 *
 */
public class PayBillByFreeACHFragment extends FreeACHBaseFragment {

    FreeACHEditPaymentController impl = new FreeACHEditPaymentController();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return impl.createView(inflater, container, savedInstanceState, this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        impl.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        impl.onResume();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        impl.onViewCreated(view, savedInstanceState, this);
    }
}
