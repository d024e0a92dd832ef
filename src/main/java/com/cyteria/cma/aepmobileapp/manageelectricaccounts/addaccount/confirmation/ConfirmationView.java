/*
 * Holds the logic of the add account confirmation screen for its ConfirmationFragment, which
 * forwards createView, onViewCreated, onResumed and onPaused to it. onViewCreated stores the
 * fragment, injects the presenter, attaches itself, fills the status texts and wires up the
 * refresh button. Resume and pause open and close the presenter, and they register or clear this
 * object as the host activity's action. Both the refresh button and dismissal ask the presenter to
 * refresh user details, and a completed refresh finishes the host activity.
 */
package com.cyteria.cma.aepmobileapp.manageelectricaccounts.addaccount.confirmation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.activity.BaseFlowActivity;
import com.cyteria.cma.aepmobileapp.activity.Dismissable;
import com.cyteria.cma.aepmobileapp.fragment.InjectedFragment;
import com.cyteria.cma.aepmobileapp.utils.CommonUtils;

import javax.inject.Inject;

/**
 * View for the add account confirmation fragment
 */
public class ConfirmationView extends InjectedFragment implements ConfirmationPresenter.PresenterView,
        Dismissable {

    /**
     * Null until onViewCreated injects it, so onResumed and onPaused depend on that call having
     * run first.
     */
    @Inject
    ConfirmationPresenter presenter;

    private ConfirmationFragment fragment;

    /**
     * The cast is unchecked, so the fragment must be attached to a BaseFlowActivity.
     */
    private BaseFlowActivity getHostActivity(@NonNull ConfirmationFragment fragment) {
        return (BaseFlowActivity) fragment.getActivity();
    }

    /**
     * Dismissal does not close the screen at once. It starts a user details refresh and returns
     * true, and the activity finishes later when onRefreshComplete runs.
     */
    @Override
    public boolean isDismissed() {
        presenter.refreshUserDetails();
        return true;
    }

    private void onRefreshClicked(View view) {
        presenter.refreshUserDetails();
    }

    @Override
    public void onRefreshComplete() {
        getHostActivity(fragment).finish();
    }

    /**
     * Leaves the view untouched when the id is null. Every call here passes a non-null id, so each
     * of the four views gets its text and is made visible.
     */
    private <V extends TextView> void setTextIfPresent(V v, Integer textId) {
        if (textId != null) {
            v.setText(textId);
            v.setVisibility(View.VISIBLE);
        }
    }

    public View createView(@NonNull LayoutInflater inflater,
                           ViewGroup container,
                           Bundle savedInstanceState,
                           ConfirmationFragment fragment) {
        return inflater.inflate(R.layout.fragment_manage_account_update_paperless_confirmation,
                container,
                false);
    }

    public void onPaused(ConfirmationFragment fragment) {
        presenter.close();
        // Passing null clears the action that onViewCreated and onResumed registered.
        getHostActivity(fragment).dispatchAction(null);
    }

    public void onResumed(ConfirmationFragment fragment) {
        presenter.open();
        getHostActivity(fragment).dispatchAction(this);
        bus.post(new ConfirmationPageViewEvent());
    }

    public void onViewCreated(View view, Bundle savedInstanceState, ConfirmationFragment fragment) {
        this.fragment = fragment;
        super.inject(view, savedInstanceState, fragment);

        CommonUtils.getAppComponent(view).inject(this);

        presenter.attachView(this);

        TextView acctUpdateStatusTitleTextView = view
                .findViewById(R.id.txtStatusTop);
        TextView acctUpdateStatusSubtitleTextView = view
                .findViewById(R.id.txtStatusBottom);
        TextView acctUpdateGenericReturnTextTextView = view
                .findViewById(R.id.txtGenericReturn);
        TextView mBtnRefreshConfirmation =
                view.findViewById(R.id.btnRefreshConfirmation);
        mBtnRefreshConfirmation.setOnClickListener(this::onRefreshClicked);

        setTextIfPresent(acctUpdateStatusTitleTextView, 2131886574);
        setTextIfPresent(acctUpdateStatusSubtitleTextView, 2131886598);
        setTextIfPresent(acctUpdateGenericReturnTextTextView, 2131886597);
        setTextIfPresent(mBtnRefreshConfirmation, R.string.refresh_button_text);

        getHostActivity(fragment).dispatchAction(this);
    }
}
