/*
 * Runs the bank account details screen for an EditBankAccountFragment and serves as the
 * presenter's view. createView injects the presenter and other dependencies and registers itself
 * with setView. onViewCreated reads the account from the fragment arguments, fills in type,
 * number, name, description and the default switch, and attaches the row and switch listeners.
 * onResumeFragment opens the presenter and sets the title each time. A switch toggle changes
 * paymentAccount in place and asks the presenter to update it. If the update fails,
 * showUpdateError flips the flag back and resets the switch without firing the toggle handler
 * again.
 */
package com.cyteria.cma.aepmobileapp.managebankaccounts;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;

import app.payment.CMAPaymentAccount;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;
import com.cyteria.cma.aepmobileapp.utils.CommonUtils;
import com.cyteria.cma.aepmobileapp.view.singleclickbutton.CmaRelativeLayout;

import javax.inject.Inject;

/**
 * Implementing the view interface lets the presenter call back for the account id and for error
 * display.
 */
public class ManageBankAccountItemDelegate
        implements BankAccountDetailsPresenter.BankAccountDetailsView {
    @Inject
    BankAccountDetailsPresenter presenter;
    /**
     * Null until onViewCreated. Every getter and toggle below reads it, so they must run after
     * that.
     */
    CMAPaymentAccount paymentAccount;

    private TextView nameOnAccountText;
    private TextView accountDescriptionText;
    private SwitchCompat isDefaultSwitch;
    @Inject
    BuildConfigWrapper buildConfigWrapper;

    @Inject
    ServiceContext serviceContext;

    @NonNull
    private String getAccountTypeName(@NonNull EditBankAccountFragment fragment) {
        return fragment.getActivity()
                .getResources().getString(presenter.getAccountTypeResId(paymentAccount.getType()));
    }

    private void onDefaultToggled(CompoundButton button, boolean isChecked) {
        // The flag is changed before the update call, so the presenter receives the account in its
        // new state.
        paymentAccount.setIsDefault(isChecked);
        presenter.updateAccount(paymentAccount);
    }

    private void onRowClicked(View v) {
        presenter.showActionDialog();
    }

    private void bindSwitchListener() {
        isDefaultSwitch.setOnCheckedChangeListener(this::onDefaultToggled);
    }

    private void bindViews(@NonNull View view, EditBankAccountFragment fragment) {
        TextView accountTypeText = view.findViewById(R.id.accountVerbiage);
        accountTypeText.setText(getAccountTypeName(fragment));
        TextView accountNumberText = view.findViewById(R.id.accountNumber);
        accountNumberText.setText(paymentAccount.getDisplay());
        nameOnAccountText = view.findViewById(R.id.selectNameOnAccount);
        nameOnAccountText.setText(paymentAccount.getNameOnAccount());
        accountDescriptionText = view.findViewById(R.id.accountDescription);
        accountDescriptionText.setText(paymentAccount.getDescription());
        isDefaultSwitch = view.findViewById(R.id.defaultSwitch);
        isDefaultSwitch.setChecked(paymentAccount.getIsDefault());
    }

    private void bindTitle(@NonNull View view) {
        View title = view.findViewById(R.id.titleLayout);
        TextView titleText = title.findViewById(R.id.fragmentTitle);
        titleText.setText(presenter.getTitleResId());
    }

    private void bindClickListeners(@NonNull View view, EditBankAccountFragment fragment) {
        CmaRelativeLayout accountSelectionRow = view.findViewById(R.id.nameOnAccountContainer);
        accountSelectionRow.setOnClickListener(this::onRowClicked);
        bindSwitchListener();
    }

    @Override
    public String getAccountId() {
        return paymentAccount.getPaymentAccountOID();
    }

    @Override
    public void showUpdateError() {
        // The switch is null before bindViews runs, so an error reported earlier changes nothing.
        if (isDefaultSwitch != null) {
            // Removing the listener first stops setChecked from calling onDefaultToggled and
            // sending another update. For example, a failed switch to default true sets the flag
            // back to false and unchecks the switch, with no new request.
            isDefaultSwitch.setOnCheckedChangeListener(null);
            paymentAccount.setIsDefault(!paymentAccount.getIsDefault());
            isDefaultSwitch.setChecked(paymentAccount.getIsDefault());
            bindSwitchListener();
        }
    }

    public View createView(@NonNull LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState, @NonNull EditBankAccountFragment fragment) {
        // Injection must come before setView, because presenter is null until it is injected.
        CommonUtils.getAppComponent(fragment.getActivity()).inject(this);
        presenter.setView(this);
        return inflater.inflate(R.layout.fragment_bank_account_item_details, container, false);
    }

    public void onPauseFragment(EditBankAccountFragment fragment) {
        presenter.close();
    }

    public void onResumeFragment(@NonNull EditBankAccountFragment fragment) {
        presenter.open();
        // getView is non-null only after onCreateView has returned a view, which is true once the
        // fragment has resumed.
        View view = fragment.getView();
        bindTitle(view);
    }

    public void onViewCreated(View view, Bundle savedInstanceState,
            @NonNull EditBankAccountFragment fragment) {
        Bundle bundle = fragment.getArguments();
        // A missing bundle or entry throws here or on the next line.
        EditAccountParams params = (EditAccountParams) bundle.getSerializable("FRAGMENT_PARAMETER_KEY");
        paymentAccount = params.getPaymentAccount();
        bindViews(view, fragment);
        bindClickListeners(view, fragment);
    }
}
