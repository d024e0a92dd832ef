/*
 * Tab fragment for the contact screen that forwards its title lookup, view creation and lifecycle
 * callbacks to a ContactUsViewDelegate, passing itself as the caller. The fragment calls its
 * superclass first and then the delegate, so the delegate only sees each lifecycle step after the
 * framework has run it.
 */
package com.cyteria.cma.aepmobileapp.contactus;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.fragment.TabFragment;

public class ContactUsFragment extends TabFragment {

    /**
     * One delegate per fragment instance. Its injected fields stay null until handleViewCreated
     * injects them, so only getTitle and onCreateView can safely run before that.
     */
    private ContactUsViewDelegate impl = new ContactUsViewDelegate();

    @Override
    public int getTitle() {
        return impl.getTitleResId(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        return impl.createView(inflater, container, savedInstanceState, this);
    }

    @Override
    public void onPause() {
        // The superclass pause runs before the presenter is closed, so closing follows the
        // framework's own pause handling.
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
        // Injection and view wiring happen here rather than in onCreateView. That makes sure the
        // inflated view exists and the host activity is attached first.
        super.onViewCreated(view, savedInstanceState);
        impl.handleViewCreated(view, savedInstanceState, this);
    }
}
