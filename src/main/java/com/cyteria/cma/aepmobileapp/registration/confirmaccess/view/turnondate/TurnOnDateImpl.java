/*
 * Builds the turn-on-date form for the ConfirmAccessChoice flow, which also carries an account
 * number, inside a TurnOnDateLayout. setup inflates the turn-on-date layout into the parent and
 * finds the date field and continue button through it. ConfirmAccessViewImpl then binds the
 * choice's message, in normal and uppercase form, plus a TurnOnDateFieldProvider. Last, the date
 * field is added to the form builder with the required_field message. The header is not hidden
 * here.
 */
package com.cyteria.cma.aepmobileapp.registration.confirmaccess.view.turnondate;

import android.content.Context;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.registration.confirmaccess.view.ConfirmAccessViewImpl;
import com.cyteria.cma.aepmobileapp.utils.LayoutInflaterFactory;
import com.cyteria.cma.aepmobileapp.utils.SharedServiceProvider;
import com.cyteria.cma.aepmobileapp.view.singleclickbutton.CmaButton;
import com.google.android.material.textfield.TextInputLayout;

import registration.confirmaccess.ConfirmAccessChoice;

public class TurnOnDateImpl {

    LayoutInflaterFactory layoutInflaterFactory = new LayoutInflaterFactory();
    ConfirmAccessViewImpl controller = new ConfirmAccessViewImpl();
    SharedServiceProvider formBuilderFactory = new SharedServiceProvider();

    private TextInputLayout dateInputLayout;
    private CmaButton continueButton;

    public void setup(final Context context, final ConfirmAccessChoice choice,
                      final String accountNumber, final TurnOnDateLayout parent) {

        layoutInflaterFactory.getLayoutInflater(context)
                .inflate(R.layout.confirm_access_turn_on_date_layout, parent, true);

        dateInputLayout = parent.findViewById(R.id.turn_on_text_input_layout);
        continueButton = parent.findViewById(R.id.button_continue_authentication_android);

        controller.bindMessage(choice, accountNumber, parent);
        controller.bindUppercaseMessage(choice, accountNumber, parent);
        // Passes false where the option-based TurnOnDateFormImpl passes true; what that changes is
        // decided in ConfirmAccessViewImpl.
        controller.bind(new TurnOnDateFieldProvider(), parent, false);

        formBuilderFactory
                .getRegisteredService()
                .addDateField(dateInputLayout, R.string.required_field)
                .withButton(continueButton)
                .build();
    }
}
