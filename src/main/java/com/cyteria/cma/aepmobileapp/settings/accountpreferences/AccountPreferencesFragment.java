/*
 * Thin fragment that forwards its lifecycle callbacks to a single
 * AccountPreferencesFragmentDelegate, passing itself so the delegate can reach the fragment. Each
 * super call runs before the delegate, so the base class finishes its own pause, resume or view
 * setup first.
 */
package com.cyteria.cma.aepmobileapp.settings.accountpreferences;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.fragment.TouchFragment;

public class AccountPreferencesFragment extends TouchFragment {

    private final AccountPreferencesFragmentDelegate impl = new AccountPreferencesFragmentDelegate();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return impl.inflateView(inflater, container, savedInstanceState, this);
    }

    @Override
    public void onPause() {
        super.onPause();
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
