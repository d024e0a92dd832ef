/*
 * Shows HTML text in a Material bottom sheet; both view lifecycle steps are passed to a
 * StaticInfoContent helper, which inflates the layout and then fills its text view.
 */
package com.cyteria.cma.aepmobileapp.fragment.staticinfo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Shows static information text in a bottom sheet.
 */
public class StaticInfoBottomSheet extends BottomSheetDialogFragment {
    private StaticInfoContent impl = new StaticInfoContent();

    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        return impl.createView(layoutInflater, container,savedInstanceState,this);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        // Runs after onCreateView, so the inflated view exists; arguments must be set before the
        // sheet is shown, since the helper reads the text id or HTML from them.
        impl.populateView(view, savedInstanceState,this);
    }
}
