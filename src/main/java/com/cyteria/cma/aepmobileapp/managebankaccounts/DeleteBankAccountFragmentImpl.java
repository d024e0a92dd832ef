/*
 * Helper that builds the confirmation screen for its host fragment: it inflates the layout,
 * injects the presenter, fills in the texts and wires the single button. The message comes from
 * the ConfirmationMessageParam stored under FRAGMENT_PARAMETER_KEY, so the host must be opened
 * with that argument. While the host is resumed, the helper is registered with the activity as the
 * dismiss handler, and it is cleared again on pause. As a result, both the OK button and a dismiss
 * call startDeletion.
 */
package com.cyteria.cma.aepmobileapp.managebankaccounts;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.activity.BaseFlowActivity;
import com.cyteria.cma.aepmobileapp.activity.Dismissable;
import com.cyteria.cma.aepmobileapp.fragment.InjectedFragment;
import com.cyteria.cma.aepmobileapp.utils.CommonUtils;

import javax.inject.Inject;

public class DeleteBankAccountFragmentImpl extends InjectedFragment implements Dismissable {

    @Inject DeleteBankAccountPresenter presenter;

    private void bindViews(@NonNull View view, @NonNull DeleteBankAccountFragment fragment) {
        ((TextView) view.findViewById(R.id.confirmationAlertMessage)).setText(R.string.deleteBankAccountAlertMessage);
        // The host's arguments must hold a ConfirmationMessageParam under this key.
        // AddBankAccountPresenter and BankAccountDetailsPresenter supply it through
        // DisplayNewFragmentEvent.
        ConfirmationMessageParam confirmationMessageParam =
                ((ConfirmationMessageParam) fragment.getArguments().getSerializable("FRAGMENT_PARAMETER_KEY"));
        int confirmationMessageId = confirmationMessageParam.getConfirmationMessageId();
        ((TextView) view.findViewById(R.id.confirmationMessage)).setText(confirmationMessageId);
        ((TextView) view.findViewById(R.id.actionButtonDetailLabel)).setVisibility(View.GONE);
        ((Button) view.findViewById(R.id.button_delete)).setText(R.string.okButtonLabel);
        // The upper container is made visible to show the success banner text.
        View messageContainer = view.findViewById(R.id.uppermessage_container);
        messageContainer.setVisibility(View.VISIBLE);
        ((TextView) messageContainer.findViewById(R.id.uppermessage_textview))
                .setText(R.string.upperMessageDeleteSuccess);
    }

    /**
     * Starts the same follow-up as the OK button, and returning true reports the dismiss as
     * handled.
     */
    @Override
    public boolean isDismissed()
    {
        presenter.startDeletion();
        return true;
    }

    private BaseFlowActivity getActivityHost(@NonNull DeleteBankAccountFragment fragment)
    {
        return (BaseFlowActivity) fragment.getActivity();
    }

    private void onDeleteClicked(View view) {
        presenter.startDeletion();
    }

    private void setupListeners(@NonNull View view) {
        view.findViewById(R.id.button_delete).setOnClickListener(this::onDeleteClicked);
    }

    public View createView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState, DeleteBankAccountFragment fragment) {
        return inflater.inflate(R.layout.action_delete_registered_bank_account, container, false);
    }

    public void onViewCreatedHost(View view, Bundle savedInstanceState, DeleteBankAccountFragment fragment) {
        super.inject(view, savedInstanceState, fragment);
        // Fills the presenter field. bindViews and setupListeners come after this, and the
        // button's click handler uses the injected presenter.
        CommonUtils.getCmaApplication(fragment).getComponent().inject(this);
        bindViews(view, fragment);
        setupListeners(view);
        presenter.hideNavigationUp();
    }

    public void onResumeHost(DeleteBankAccountFragment fragment) {
        // Makes this helper the activity's current action, so a dismiss reaches isDismissed.
        // onPauseHost clears it, so a paused screen no longer receives dismisses.
        getActivityHost(fragment).dispatchAction(this);
    }

    public void onPauseHost(DeleteBankAccountFragment fragment) {
        getActivityHost(fragment).dispatchAction(null);
    }
}
