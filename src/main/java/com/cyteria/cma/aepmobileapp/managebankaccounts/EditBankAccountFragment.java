/*
 * Fragment shell for the edit-account screen that hands view creation, view setup, resume and
 * pause to a ManageBankAccountItemDelegate, passing itself each time. Each override runs the
 * base-class lifecycle step first and then the delegate. The delegate is created with the fragment
 * and kept for its whole life.
 */
package com.cyteria.cma.aepmobileapp.managebankaccounts;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.fragment.TouchFragment;

public class EditBankAccountFragment extends TouchFragment {
    private ManageBankAccountItemDelegate impl = new ManageBankAccountItemDelegate();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
         return impl.createView(inflater, container, savedInstanceState, this);
    }

    @Override
    public void onPause() {
        super.onPause();
        impl.onPauseFragment(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        impl.onResumeFragment(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        impl.onViewCreated(view, savedInstanceState, this);
    }
}
