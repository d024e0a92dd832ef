/*
 * Builds the turn-on-date form for the ConfirmAccessOption flow inside a given
 * TurnOnDateFormLayout. setup inflates the turn-on-date layout into the parent and hides the
 * header. ConfirmAccessController then binds the option's content and a TurnOnDateFieldProvider.
 * Last, the date field is added to the form builder with the required_field message and the
 * continue button.
 */
package com.cyteria.cma.aepmobileapp.registration.confirmaccess.view.turnondate;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.registration.confirmaccess.view.ConfirmAccessController;
import com.cyteria.cma.aepmobileapp.utils.LayoutInflaterFactory;
import com.cyteria.cma.aepmobileapp.utils.SharedServiceProvider;
import com.cyteria.cma.aepmobileapp.view.singleclickbutton.CmaButton;
import com.google.android.material.textfield.TextInputLayout;

import registration.confirmaccess.ConfirmAccessOption;

public class TurnOnDateFormImpl {

    LayoutInflaterFactory layoutInflaterFactory = new LayoutInflaterFactory();
    ConfirmAccessController controller = new ConfirmAccessController();
    SharedServiceProvider formBuilderFactory = new SharedServiceProvider();

    /**
     * Both are assigned by setup and stay null until it runs.
     */
    private TextInputLayout dateInputLayout;
    private CmaButton continueButton;

    public void setup(final Context context, final ConfirmAccessOption option,
                      final TurnOnDateFormLayout parent) {

        layoutInflaterFactory.getLayoutInflater(context)
                .inflate(R.layout.confirm_access_turn_on_date_layout, parent, true);

        // Views are looked up through parent rather than through a returned root. This works
        // because inflate attached them to parent.
        dateInputLayout = parent.findViewById(R.id.turn_on_text_input_layout);
        continueButton = parent.findViewById(R.id.button_continue_authentication_android);

        TextView header = parent.findViewById(R.id.confirm_access_form_header);
        header.setVisibility(View.GONE);

        controller.bindContent(option, parent);
        controller.bind(new TurnOnDateFieldProvider(), parent, true);

        formBuilderFactory
                .getRegisteredService()
                .addDateField(dateInputLayout, R.string.required_field)
                .withButton(continueButton)
                .build();
    }
}
