/*
 * A thin fragment that hands its lifecycle calls to a ConfirmationView. onCreateView inflates the
 * layout, onViewCreated injects dependencies and wires the views, and onResume posts the pageview
 * event and the header update.
 */
package com.cyteria.cma.aepmobileapp.registration.confirmation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.fragment.TouchFragment;

/**
 * Fragment to confirm user took necessary action.
 */
public class ConfirmationFragment extends TouchFragment {

    /**
     * Created with the fragment, but its injected fields stay null until setupViews runs from
     * onViewCreated.
     */
    private ConfirmationView impl = new ConfirmationView();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      return impl.createView( inflater,  container,
          savedInstanceState,  this);
    }

    @Override
    public void onResume() {
        super.onResume();
        impl.onFragmentResume(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        impl.setupViews( view,  savedInstanceState,  this);
    }
}
