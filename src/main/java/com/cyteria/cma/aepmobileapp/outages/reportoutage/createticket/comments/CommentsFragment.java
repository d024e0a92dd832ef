/*
 * Fragment shell for the comments step that forwards view creation, view setup, resume and pause
 * to a CommentsDelegate it owns, passing itself along.
 */
package com.cyteria.cma.aepmobileapp.outages.reportoutage.createticket.comments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.utils.GatedFragment;

/** Wizard step where final step information is gathered. */
public class CommentsFragment extends GatedFragment {

    private CommentsDelegate impl = new CommentsDelegate();

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return impl.createView(inflater, container, savedInstanceState, this);
    }

    @Override
    public void onPause() {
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
        // The delegate creates the presenter here, and onResume comes after onViewCreated in the
        // fragment lifecycle, so handleResume finds it ready.
        impl.handleViewCreated(view, savedInstanceState, this);
    }
}
