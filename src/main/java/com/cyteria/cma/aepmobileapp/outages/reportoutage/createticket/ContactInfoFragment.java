/*
 * Fragment shell for the contact-information step that forwards onCreateView, onViewCreated,
 * onResume and onPause to a ContactInfoDelegate it owns, passing itself so the delegate can reach
 * the activity and the fragment arguments.
 */
package com.cyteria.cma.aepmobileapp.outages.reportoutage.createticket;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.fragment.TouchFragment;

public class ContactInfoFragment extends TouchFragment {
    private ContactInfoDelegate impl = new ContactInfoDelegate();

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return impl.createView(inflater, container, savedInstanceState, this);
    }

    @Override
    public void onPause() {
        super.onPause();

        // The delegate's pause hook runs after the superclass pause and asks the presenter to save
        // the field values.
        impl.handlePause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        impl.handleResume(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        impl.handleViewCreated(view, savedInstanceState, this);
    }
}
