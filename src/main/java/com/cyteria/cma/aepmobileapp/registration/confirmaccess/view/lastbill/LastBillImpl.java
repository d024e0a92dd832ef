/*
 * Builds the last-bill-amount form for the ConfirmAccessChoice flow, which also carries an account
 * number. setup inflates the shared confirm-access layout into the parent LastBillLayout.
 * ConfirmAccessViewImpl then binds the choice's message, in normal and uppercase form, and a
 * LastBillAmountProvider. Last, the bill field is added to the form builder as a currency field
 * with the required_field message, along with the continue button. Unlike the option-based form,
 * this one leaves the header alone and keeps the field and button in instance fields.
 */
package com.cyteria.cma.aepmobileapp.registration.confirmaccess.view.lastbill;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.registration.confirmaccess.view.ConfirmAccessViewImpl;
import com.cyteria.cma.aepmobileapp.utils.LayoutInflaterFactory;
import com.cyteria.cma.aepmobileapp.utils.SharedServiceProvider;
import com.cyteria.cma.aepmobileapp.view.singleclickbutton.CmaButton;
import com.google.android.material.textfield.TextInputLayout;

import registration.confirmaccess.ConfirmAccessChoice;

public class LastBillImpl {

    /**
     * Both views are assigned by setup from the inflated layout and stay null until it runs.
     */
    TextInputLayout billAmountLayout;
    CmaButton continueButton;

    LayoutInflaterFactory layoutInflaterFactory = new LayoutInflaterFactory();
    ConfirmAccessViewImpl controller = new ConfirmAccessViewImpl();
    SharedServiceProvider formBuilderFactory = new SharedServiceProvider();

    public void setup(final Context context, final ConfirmAccessChoice choice,
                      final String accountNumber, final LastBillLayout parent) {

        LayoutInflater inflater = layoutInflaterFactory.getLayoutInflater(context);
        View inflatedView = inflater.inflate(R.layout.confirm_access_layout, parent, true);

        controller.bindMessage(choice, accountNumber, parent);
        controller.bindUppercaseMessage(choice, accountNumber, parent);
        controller.bind(new LastBillAmountProvider(), parent, false);

        billAmountLayout = inflatedView.findViewById(R.id.last_bill_field);
        continueButton = inflatedView.findViewById(R.id.button_continue_authentication_android);

        formBuilderFactory
                .getRegisteredService()
                .addCurrencyField(billAmountLayout, R.string.required_field)
                .withButton(continueButton)
                .build();
    }
}
