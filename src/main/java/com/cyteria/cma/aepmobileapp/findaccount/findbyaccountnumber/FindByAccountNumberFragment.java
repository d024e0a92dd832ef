/*
 * Thin fragment that forwards its title, view creation, permission results, resume, view setup and
 * pause to a FindByAccountNumberDelegate it owns, passing itself as the host.
 */
package com.cyteria.cma.aepmobileapp.findaccount.findbyaccountnumber;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.findaccount.FindAccountFragment;

public class FindByAccountNumberFragment extends FindAccountFragment {

    /**
     * There is one delegate per fragment instance, and it keeps the presenter and views between
     * callbacks.
     */
    private FindByAccountNumberDelegate impl = new FindByAccountNumberDelegate();

    @Override
    public int getTitle() {
        return impl.getTitleResId(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return impl.createView(inflater, container, savedInstanceState, this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // In each callback the superclass runs before the delegate, so the fragment's own handling
        // is already done when the delegate is called.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        impl.handlePermissionResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onResume() {
        super.onResume();
        impl.onResumeView(this);
    }

    @Override
    public void onViewCreated(@NonNull View rootView, Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        impl.setupViews(rootView, savedInstanceState, this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing the fragment is forwarded to the delegate's onStop.
        impl.onStop(this);
    }
}
