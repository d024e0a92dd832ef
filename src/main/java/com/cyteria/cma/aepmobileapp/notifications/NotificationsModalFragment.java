/*
 * Dialog fragment that hands each lifecycle step to a NotificationsModalImpl helper. It passes
 * itself along so the helper can set the dialog style, inflate the layout and build the swipeable
 * notifications list. The lifecycle guarantees the calls arrive in order: onCreate, then
 * onCreateView, then onViewCreated.
 */
package com.cyteria.cma.aepmobileapp.notifications;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialogFragment;

public class NotificationsModalFragment extends AppCompatDialogFragment {

    private NotificationsModalImpl impl = new NotificationsModalImpl();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        impl.initialize(savedInstanceState, this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return impl.createView(inflater, container, savedInstanceState, this);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        impl.setupView(view, savedInstanceState, this);
    }
}
