/*
 * Thin fragment that hands its lifecycle callbacks to a ConfirmationView helper, which holds the
 * screen's logic. Each override calls the superclass first and then the helper, passing itself so
 * the helper can reach the host activity.
 */
package com.cyteria.cma.aepmobileapp.manageelectricaccounts.addaccount.confirmation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.fragment.TouchFragment;

/**
 * Fragment for the add account confirmation screen.
 */
public class ConfirmationFragment extends TouchFragment {
    /**
     * Created along with the fragment and kept for its whole life, but the helper stores the
     * fragment reference only when onViewCreated reaches it.
     */
    private final ConfirmationView impl = new ConfirmationView();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        return impl.createView(inflater, container, savedInstanceState, this);
    }

    @Override
    public void onPause() {
        super.onPause();
        impl.onPaused(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        impl.onResumed(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        impl.onViewCreated(view, savedInstanceState, this);
    }

}
