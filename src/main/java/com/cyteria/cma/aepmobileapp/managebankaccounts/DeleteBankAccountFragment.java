/*
 * Fragment shell for the confirmation screen that forwards view creation, view setup, resume and
 * pause to a DeleteBankAccountFragmentImpl. It passes itself to the helper so the helper can read
 * its arguments and activity. Each override calls super before forwarding, so the base-class
 * lifecycle work runs first.
 */
package com.cyteria.cma.aepmobileapp.managebankaccounts;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.fragment.TouchFragment;

public class DeleteBankAccountFragment extends TouchFragment {
    private DeleteBankAccountFragmentImpl impl = new DeleteBankAccountFragmentImpl();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
         return impl.createView(inflater, container, savedInstanceState, this);
    }

    @Override
    public void onPause() {
        super.onPause();
        impl.onPauseHost(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        impl.onResumeHost(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        impl.onViewCreatedHost(view, savedInstanceState, this);
    }
}
