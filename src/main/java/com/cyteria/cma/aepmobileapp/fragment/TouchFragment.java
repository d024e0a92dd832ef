/*
 * A gated fragment that attaches a touch listener to its root view once that view is created, so
 * every touch on the view is also handed to the hosting activity.
 */
package com.cyteria.cma.aepmobileapp.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.utils.GatedFragment;

public class TouchFragment extends GatedFragment {

    @Override
    @CallSuper
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        // The listener goes on the root view returned by onCreateView, so touches on child views
        // that consume them never reach it.
        view.setOnTouchListener(new TouchListener());
        super.onViewCreated(view, savedInstanceState);
    }

    @CallSuper
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    // Forwards touches on the fragment's view to the hosting activity.
    public class TouchListener implements View.OnTouchListener {
        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouch(@NonNull View view, MotionEvent motionEvent) {
            // The activity sees the event first and the view then handles it normally; returning
            // the view's own result leaves the view's consumption behaviour unchanged.
            getActivity().onTouchEvent(motionEvent);
            return view.onTouchEvent(motionEvent);
        }
    }
}
