/*
 * Builds the SSN form for the ConfirmAccessOption flow inside a given SsnLayout. setup inflates
 * the SSN confirm-access layout into the parent and hides its header. It then registers the SSN
 * field with a length rule and the continue button. Only after that does ConfirmAccessController
 * bind the option's content and an SsnFieldProvider, which reads the same field back.
 */
package com.cyteria.cma.aepmobileapp.registration.confirmaccess.view.ssn;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.form.validators.LengthRangeValidator;
import com.cyteria.cma.aepmobileapp.registration.confirmaccess.view.ConfirmAccessController;
import com.cyteria.cma.aepmobileapp.utils.LayoutInflaterFactory;
import com.cyteria.cma.aepmobileapp.utils.SharedServiceProvider;
import com.cyteria.cma.aepmobileapp.view.singleclickbutton.CmaButton;
import com.google.android.material.textfield.TextInputLayout;

import registration.confirmaccess.ConfirmAccessOption;
import com.cyteria.cma.aepmobileapp.form.validators.ValidationRule;

public class SsnImpl {

    LayoutInflaterFactory layoutInflaterFactory = new LayoutInflaterFactory();
    SharedServiceProvider formBuilderFactory = new SharedServiceProvider();
    ConfirmAccessController controller = new ConfirmAccessController();

    public void setup(final Context context, final ConfirmAccessOption option,
                      final SsnLayout parent) {

        LayoutInflater inflater = layoutInflaterFactory.getLayoutInflater(context);
        // Attaching to parent (true) is what lets the later controller calls reach these views
        // through parent.
        View inflatedView = inflater.inflate(R.layout.confirm_access_ssn_layout, parent, true);
        CmaButton continueButton = inflatedView.findViewById(R.id.button_continue_authentication_android);
        TextInputLayout ssnLayout = inflatedView.findViewById(R.id.ssn_id_layout);

        TextView header = inflatedView.findViewById(R.id.confirm_access_form_header);
        // GONE also removes the header's space from the layout, not just its pixels.
        header.setVisibility(View.GONE);

        // The input must be exactly four characters long
        formBuilderFactory
                .getRegisteredService()
                .addRuleField(ssnLayout, new ValidationRule<>(
                        new LengthRangeValidator(4, 4), R.string.required_field
                ))
                .withButton(continueButton)
                .build();

        // Unlike the last-bill and turn-on-date forms, validation is set up here before the
        // controller bindings.
        controller.bindContent(option, parent);
        controller.bind(new SsnFieldProvider(), parent, true);
    }

}
