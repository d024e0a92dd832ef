/*
 * Shows a non-cancelable information dialog whose title, message, button labels and commands come
 * from DialogParameters. setupDialog must run before the dialog is shown: it stores the commands
 * and auto-dismiss time, and has the impl write the texts into the fragment arguments.
 * onCreateView and onViewCreated hand inflation and binding to the InformationDialogImpl built in
 * the constructor, which reads those arguments and calls back for the commands.
 */
package com.cyteria.cma.aepmobileapp.view.modal.information;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;

import app.commands.Command;

import com.cyteria.cma.aepmobileapp.view.modal.DialogParameters;

/**
 * Information modal dialog fragment.
 */
public class InformationDialogFragment extends AppCompatDialogFragment {
    protected InformationDialogImpl impl;
    protected Command positiveCommand;
    protected Command negativeCommand;
    protected int autoDismissTimeInMilliseconds;

    public InformationDialogFragment() {
        impl = createImpl();
    }

    /**
     * Called from the constructor, so a subclass overriding it supplies its own impl, though the
     * override runs before that subclass's own field initializers.
     */
    protected InformationDialogImpl createImpl() {
        return new InformationDialogImpl();
    }

    public Command getNegativeCommand() {
        return negativeCommand;
    }

    public Command getPositiveCommand() {
        return positiveCommand;
    }

    /**
     * The arguments written here are read in createView and the commands are read in bindViews, so
     * calling this after the view exists has no effect on what is shown.
     */
    public void setupDialog(@NonNull DialogParameters dialogParameters) {

        negativeCommand = dialogParameters.getNegativeButtonCommand();
        positiveCommand = dialogParameters.getPositiveButtonCommand();
        autoDismissTimeInMilliseconds = dialogParameters.getAutoDismissTimeInMilliseconds();

        impl.configure(dialogParameters.getTitle(), dialogParameters.getMessage(),
                dialogParameters.getNegativeButtonName(),
                dialogParameters.getPositiveButtonName(),
                dialogParameters.getAutoDismissTimeInMilliseconds(), this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return impl.createView(inflater, container, this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // A positive delay means bindViews scheduled a timer dismiss; pausing dismisses at once
        // instead, so an auto-dismissing dialog closes when the fragment pauses rather than
        // waiting for the timer.
        if (autoDismissTimeInMilliseconds > 0) {
            impl.qtn.dismiss();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        impl.bindViews(view);
    }
}
