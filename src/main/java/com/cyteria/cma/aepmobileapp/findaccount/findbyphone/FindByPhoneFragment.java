/*
 * Android fragment for finding an account by phone number that holds no logic of its own: every
 * callback is handed to one FindByPhoneFragmentImpl, with the fragment passed in so the helper can
 * reach its activity. Where the platform superclass must run first, the super call comes before
 * the delegation, so the helper always works on a view and lifecycle state the platform has
 * already updated.
 */
package com.cyteria.cma.aepmobileapp.findaccount.findbyphone;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.findaccount.FindAccountFragment;

/**
 * Presents the phone number field to end users, takes and validates user input.
 */
public class FindByPhoneFragment extends FindAccountFragment {
    /**
     * One helper per fragment; it keeps the views and presenter built in onViewCreated, so this
     * same instance must serve every later callback.
     */
    private FindByPhoneFragmentImpl impl = new FindByPhoneFragmentImpl();

    @Override
    public int getTitle() {
        // The title resource id comes from the helper, which returns a fixed literal rather than a
        // generated constant.
        return impl.getThemeResId(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return impl.createView(inflater, container, savedInstanceState, this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The helper's onStop work runs from onPause here, so it happens each time the fragment
        // leaves the foreground, not only when it stops.
        impl.onStop(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        impl.handlePermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onResume() {
        super.onResume();
        impl.handleResume(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        impl.setUpView(view, savedInstanceState, this);
    }
}
