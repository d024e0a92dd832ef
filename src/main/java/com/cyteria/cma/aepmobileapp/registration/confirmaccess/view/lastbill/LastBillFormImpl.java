/*
 * Builds the last-bill-amount form inside a given LastBillFormLayout for the ConfirmAccessOption
 * flow. setup inflates the shared confirm-access layout into the parent and hides its header.
 * ConfirmAccessController then binds the option's content and a LastBillAmountProvider to the
 * parent. Last, the bill field is added to the form builder as a currency field with the
 * required_field message, together with the continue button.
 */
package com.cyteria.cma.aepmobileapp.registration.confirmaccess.view.lastbill;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.registration.confirmaccess.view.ConfirmAccessController;
import com.cyteria.cma.aepmobileapp.utils.LayoutInflaterFactory;
import com.cyteria.cma.aepmobileapp.utils.SharedServiceProvider;
import com.google.android.material.textfield.TextInputLayout;

import registration.confirmaccess.ConfirmAccessOption;

public class LastBillFormImpl {

    LayoutInflaterFactory layoutInflaterFactory = new LayoutInflaterFactory();
    ConfirmAccessController controller = new ConfirmAccessController();
    SharedServiceProvider formBuilderFactory = new SharedServiceProvider();

    public void setup(final Context context, final ConfirmAccessOption option,
                      final LastBillFormLayout parent) {

        LayoutInflater layoutInflater = layoutInflaterFactory.getLayoutInflater(context);
        // Passing true attaches the inflated views to parent, so the lookups below and the
        // controller bindings find them inside parent.
        View inflatedView = layoutInflater.inflate(R.layout.confirm_access_layout, parent, true);

        TextInputLayout lastBillLayout = inflatedView.findViewById(R.id.last_bill_field);
        View continueButton = inflatedView.findViewById(R.id.button_continue_authentication_android);

        TextView header = inflatedView.findViewById(R.id.confirm_access_form_header);
        header.setVisibility(View.GONE);

        controller.bindContent(option, parent);
        // The last argument is true here but false in the choice-based LastBillImpl; what it
        // changes is decided inside the controller.
        controller.bind(new LastBillAmountProvider(), parent, true);

        formBuilderFactory
                .getRegisteredService()
                .addCurrencyField(lastBillLayout, R.string.required_field)
                .withButton(continueButton)
                .build();
    }
}
