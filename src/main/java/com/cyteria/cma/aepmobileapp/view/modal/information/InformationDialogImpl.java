/*
 * Holds the view logic behind the information dialog. configure packs the title, message and
 * button labels into a Bundle set as the fragment's arguments, and records a null label as a hide
 * flag. createView then stores the fragment and its arguments, makes it non-cancelable and
 * inflates the layout. bindViews fills the texts, wires or hides each button, and starts or
 * cancels the auto-dismiss timer. The calls must come in that order, since each reads fields the
 * one before it set.
 */
package com.cyteria.cma.aepmobileapp.view.modal.information;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import app.commands.Command;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.utils.BundleProvider;

import java.util.Timer;
import java.util.TimerTask;

public class InformationDialogImpl {

    BundleProvider bundleFactory = new BundleProvider();
    protected InformationDialogFragment qtn;
    protected Timer timer;
    protected View view;
    protected Bundle bundle;
    private int autoDismissTimeInMilliseconds;
    /**
     * Runs on the Timer's own thread once the delay passes, dismissing the fragment and then
     * cancelling the timer so that its thread ends after this single run.
     */
    protected TimerTask timerTask = new TimerTask() {
        @Override
        public void run() {
            qtn.dismiss();
            timer.cancel();
        }
    };
    @LayoutRes
    protected int layout = R.layout.include_informational_dialog;
    public final static String TITLE_KEY = "titleKey";
    public final static String MESSAGE_KEY = "messageKey";
    public final static String NEGATIVE_BUTTON_TEXT_KEY = "NegativeButtonTextKey";
    public final static String HIDE_NEGATIVE_BUTTON_KEY = "hideNegativeButtonKey";
    public final static String POSITIVE_BUTTON_TEXT_KEY = "PositiveButtonTextKey";
    public final static String HIDE_POSITIVE_BUTTON_KEY = "hidePositiveButtonKey";

    public InformationDialogImpl() {
        // A cancelled Timer accepts no new tasks, so each impl can schedule the auto-dismiss only
        // once.
        timer = new Timer();
    }

    private TextView negativeButton(){
        return view.findViewById(R.id.informational_modal_negative_button);
    }
    private TextView positiveButton(){
        return view.findViewById(R.id.informational_modal_positive_button);
    }

    /**
     * The dialog is dismissed before the command is invoked.
     */
    private void onPositiveClick(Command positiveCommand, View view) {
        qtn.dismiss();
        positiveCommand.invoke();
    }

    private void onNegativeClick(View view) {
        qtn.dismiss();
    }

    private void setupNegativeButton() {
        // The hide flag is only written when configure got a null label; the false default keeps
        // the button shown otherwise.
        if (bundle.getBoolean(HIDE_NEGATIVE_BUTTON_KEY, false)) {
            negativeButton().setVisibility(View.GONE);
        } else {
            setButtonText(R.id.informational_modal_negative_button, bundle.getString(NEGATIVE_BUTTON_TEXT_KEY));
            bindNegativeButton();
            TextView button = negativeButton();
            button.setTextColor(qtn.getResources().getColor(2131099755));
        }
    }

    private void setupPositiveButton() {
        if (bundle.getBoolean(HIDE_POSITIVE_BUTTON_KEY, false)) {
            positiveButton().setVisibility(View.GONE);
        } else {
            setButtonText(R.id.informational_modal_positive_button, bundle.getString(POSITIVE_BUTTON_TEXT_KEY));
            bindPositiveButton();
            TextView button = positiveButton();
            button.setTextColor(qtn.getResources().getColor(2131099756));
        }
    }

    /**
     * Either button bound here goes through onPositiveClick, which dismisses and then invokes the
     * given command.
     */
    private void bindCommand(@NonNull TextView button, Command command) {
        button.setOnClickListener(view -> onPositiveClick(command, view));
    }

    private void bindDismiss(@NonNull TextView button) {
        button.setOnClickListener(view -> {
            onNegativeClick(view);
        });
    }

    /**
     * A button with no command still closes the dialog through bindDismiss.
     */
    private void bindNegativeButton() {
        TextView button = negativeButton();
        if (qtn.getNegativeCommand() != null) {
            bindCommand(button, qtn.getNegativeCommand());
        } else {
            bindDismiss(button);
        }
    }

    private void bindPositiveButton() {
        if (qtn.getPositiveCommand() != null) {
            bindCommand(positiveButton(), qtn.getPositiveCommand());
        } else {
            bindDismiss(positiveButton());
        }
    }

    /**
     * Also used for the title and message views; it needs view, so bindViews sets that field
     * first.
     */
    private void setButtonText(int buttonId, String text) {
        TextView view = this.view.findViewById(buttonId);
        view.setText(text);
    }

    public void configure(String title, String message,
                          String negativeButtonText, String positiveButtonText,
                          int autoDismissTimeInMilliseconds, InformationDialogFragment
            fragment) {
        this.autoDismissTimeInMilliseconds = autoDismissTimeInMilliseconds;

        Bundle bundle = bundleFactory.createBundle();
        bundle.putString(TITLE_KEY, title);
        bundle.putString(MESSAGE_KEY, message);
        // Only null hides a button; an empty string still shows it. For example, a null positive
        // label and "OK" as the negative label leave one visible button.
        if (positiveButtonText == null) {
            bundle.putBoolean(HIDE_POSITIVE_BUTTON_KEY, true);
        } else {
            bundle.putString(POSITIVE_BUTTON_TEXT_KEY, positiveButtonText);
        }
        if (negativeButtonText == null) {
            bundle.putBoolean(HIDE_NEGATIVE_BUTTON_KEY, true);
        } else {
            bundle.putString(NEGATIVE_BUTTON_TEXT_KEY, negativeButtonText);
        }
        fragment.setArguments(bundle);
    }

    public View createView(@NonNull LayoutInflater inflater, ViewGroup container,
                           @NonNull InformationDialogFragment fragment) {
        this.qtn = fragment;
        this.bundle = fragment.getArguments();
        // Back presses and outside taps cannot close it, leaving the buttons, the timer and
        // onPause.
        fragment.setCancelable(false);
        return inflater.inflate(layout, container);
    }

    public void bindViews(@NonNull View view) {
        this.view = view;
        setButtonText(R.id.informational_modal_title, bundle.getString(TITLE_KEY));
        setButtonText(R.id.informational_modal_message, bundle.getString(MESSAGE_KEY));
        setupNegativeButton();
        setupPositiveButton();
        // Zero or a negative value means no auto-dismiss, and the unused timer is cancelled; 3000
        // closes the dialog three seconds after binding.
        if (autoDismissTimeInMilliseconds > 0) {
            timer.schedule(timerTask, autoDismissTimeInMilliseconds);
        } else {
            timer.cancel();
        }
    }
}
