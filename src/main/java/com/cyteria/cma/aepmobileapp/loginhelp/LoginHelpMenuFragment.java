/*
 * Android fragment for the login-help menu that hands each lifecycle step to one
 * LoginHelpMenuFragmentImpl. The steps run in order: inflation, then view setup, then a header
 * refresh on every resume.
 */
package com.cyteria.cma.aepmobileapp.loginhelp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

public class LoginHelpMenuFragment extends Fragment {

    private final LoginHelpMenuFragmentImpl impl = new LoginHelpMenuFragmentImpl();

    @NonNull
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {

        return impl.createView(inflater, container, savedInstanceState, this);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Relies on onViewCreated, which Android runs before onResume, having already built the
        // impl's presenter.
        impl.onResumed(this);
    }


    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        impl.onViewCreated(view, savedInstanceState, this);
    }

}
