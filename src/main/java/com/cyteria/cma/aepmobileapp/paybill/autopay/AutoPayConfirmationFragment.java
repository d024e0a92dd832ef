/*
 * Shows the auto-pay result screen by handing all view work to the AutoPayConfirmationViewImpl it
 * owns. onCreateView inflates the layout through it, and onViewCreated then lets it fill in the
 * texts, buttons and analytics event.
 */
package com.cyteria.cma.aepmobileapp.paybill.autopay;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.fragment.TouchFragment;

public class AutoPayConfirmationFragment extends TouchFragment {

    private AutoPayConfirmationViewImpl impl = new AutoPayConfirmationViewImpl();

    @Override
    public View onCreateView(
        @NonNull LayoutInflater inflater,
        ViewGroup container,
        Bundle savedInstanceState) {
        return impl.inflateView(
            inflater,
            container,
            savedInstanceState,
            this);
    }

    @Override
    public void onViewCreated(@NonNull View rootView, Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);

        // The impl reads this fragment's arguments and activity and the inflated views, so it runs
        // only once the view exists.
        impl.setUpView(rootView, savedInstanceState, this);
    }
}
