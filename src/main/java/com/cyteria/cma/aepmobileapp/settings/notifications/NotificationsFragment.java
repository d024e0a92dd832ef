/*
 * A thin fragment for the notifications tab that forwards its title and each lifecycle callback to
 * a NotificationsFragmentImpl, passing itself along. Android calls onCreateView, then
 * onViewCreated, then onResume. That order matters because the impl keeps the view from
 * onViewCreated and looks up its containers from it on resume.
 */
package com.cyteria.cma.aepmobileapp.settings.notifications;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.fragment.TabFragment;

/**
 * A notifications fragment.
 */
public class NotificationsFragment extends TabFragment {

    private NotificationsFragmentImpl impl = new NotificationsFragmentImpl();

    @Override
    public int getTitle() {
        return (impl.getTitleResId(this));
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup groupContainer, Bundle savedInstanceState) {
        return impl.createView(inflater, groupContainer, savedInstanceState, this);
    }

    @Override
    public void onPause() {
        super.onPause();
        impl.onFragmentPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        impl.onFragmentResume(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        impl.onFragmentViewCreated(view, savedInstanceState,
                NotificationsFragment.this);
    }
}
