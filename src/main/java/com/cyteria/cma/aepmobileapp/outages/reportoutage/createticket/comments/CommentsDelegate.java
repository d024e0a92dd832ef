/*
 * Backs the comments step, the last screen before an outage ticket is submitted. handleViewCreated
 * injects dependencies, creates the presenter and asks it for a view update; the presenter answers
 * with showCommentsReadOnly or showCommentsEditor, which rebind the keyboard editor actions of the
 * two text fields. The submit button reads both fields and passes them, with the session-token
 * state, to presenter.submitTicket. Because the presenter is created in handleViewCreated, the
 * resume and pause handlers depend on that method having run first.
 */
package com.cyteria.cma.aepmobileapp.outages.reportoutage.createticket.comments;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;
import com.cyteria.cma.aepmobileapp.utils.CommonUtils;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import session.LoginState;

public class CommentsDelegate implements CommentsPresenter.CommentsView {
    @Inject EventBus bus;
    @Inject ServiceContext serviceContext;
    CommentsPresenter presenter;
    private CommentsPresenter.CommentsPresenterFactory presenterFactory =
            new CommentsPresenter.CommentsPresenterFactory();

    /**
     * Bitwise OR of two option sets, used together with clearFlags to swap one IME action for
     * another.
     */
    static int combineFlags(int flagSetMine, int flagSetGeneral) {
        return flagSetMine | flagSetGeneral;
    }

    // Replace the "Go" action with "Next" on the comments field.
    private void updateImeOptions(@NonNull EditText editDirections) {
        // Example: with options 2 (IME_ACTION_GO), clearFlags gives 2 & ~2 = 0 and combineFlags
        // then gives 0 | 5 = 5 (IME_ACTION_NEXT).
        editDirections.setImeOptions(
                combineFlags(
                        clearFlags(editDirections.getImeOptions(), EditorInfo.IME_ACTION_GO),
                        EditorInfo.IME_ACTION_NEXT));
    }

    private void onSubmit(View view, View button) {
        CommonUtils.hideKeyboard(button);

        String comment =
                CommonUtils.findEditText(view, R.id.edit_comments).getText().toString();

        String directions =
                CommonUtils.findEditText(view, R.id.other_directions).getText().toString();

        // The login flag is read when the button is tapped, so it reflects the session at
        // submission time, not when the view opened.
        presenter.submitTicket(comment, directions, serviceContext.hasSessionToken());
    }

    private static boolean onEditorSubmit(View view, TextView textView, int actionId, KeyEvent event) {
        // For the GO action this clicks the view it was given, which bindSubmitAction sets to the
        // submit button; the listener returns false in every case.
        if (actionId == EditorInfo.IME_ACTION_GO) {
            view.performClick();
            return false;
        }

        return false;
    }

    private static boolean onEditorIgnore(TextView textView, int actionId, KeyEvent event) {
        return false;
    }

    private void showErrorView(@NonNull View view) {
        view.findViewById(R.id.error_container).setVisibility(View.VISIBLE);
    }

    /**
     * Keeps each bit of the first set that is not in the second; for example 0b0110 with 0b0010
     * removed gives 0b0100.
     */
    static int clearFlags(int flagSetComposite, int flagSetToBeRemoved) {
        return flagSetComposite & ~flagSetToBeRemoved;
    }

    private void bindSubmitAction(@NonNull EditText findEditText, View buttonSubmit) {
        // An EditText holds a single editor-action listener, so each binding replaces any earlier
        // one on that field.
        findEditText.setOnEditorActionListener(
                (view, actionId, keyEvent) -> onEditorSubmit(buttonSubmit, view, actionId, keyEvent));
    }

    private void bindIgnoreAction(@NonNull EditText findEditText) {
        findEditText.setOnEditorActionListener(
                (view, actionId, keyEvent) -> onEditorIgnore(view, actionId, keyEvent));
    }

    @Override
    public void showCommentsEditor(Object viewParam) {
        View view = (View) viewParam;

        EditText editDirections = view.findViewById(R.id.edit_comments);
        View buttonSubmit = view.findViewById(R.id.button_submit);

        // Besides showing the error container, this mode makes the comments field ignore editor
        // actions and show Next, while the directions field gets the submit binding.
        showErrorView(view);
        bindIgnoreAction(editDirections);
        updateImeOptions(editDirections);
        bindSubmitAction((EditText) view.findViewById(R.id.other_directions), buttonSubmit);
    }

    @Override
    public void showCommentsReadOnly(Object viewParam) {
        View view = (View) viewParam;
        EditText editDirections = view.findViewById(R.id.edit_comments);
        View buttonSubmit = view.findViewById(R.id.button_submit);

        // In read-only mode the comments field itself triggers submit on GO, and the directions
        // field is not rebound here.
        bindSubmitAction(editDirections, buttonSubmit);
    }

    public View createView(
            @NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState, CommentsFragment fragment) {
        return inflater.inflate(R.layout.fragment_create_ticket_comments, container, false);
    }

    public void handlePause(CommentsFragment fragment) {
        presenter.close();
    }

    public void handleResume(CommentsFragment fragment) {
        presenter.open();
    }

    public void handleViewCreated(View view, Bundle savedInstanceState, @NonNull CommentsFragment fragment) {
        // Injection happens here and not in createView, so bus and serviceContext are null until
        // the view has been created.
        CommonUtils.getAppComponent(fragment.getActivity()).inject(this);

        presenter = presenterFactory.create(bus, this);
        // The root view travels as an Object and comes back through the CommentsView callbacks
        // once the posted request is handled.
        presenter.requestViewUpdate(view);
        // The lambda captures the root view so that onSubmit can find both text fields when the
        // button is tapped.
        view.findViewById(R.id.button_submit).setOnClickListener(v -> onSubmit(view, v));

        LoginState loginState =
                serviceContext.hasSessionToken() ? LoginState.LOGGED_IN : LoginState.LOGGED_OUT;

        presenter.trackPageView(loginState);
    }
}
