/*
 * Assembles the driver's license check inside a DriversLicenseView. It inflates the layout, hides
 * the title and builds two validation rules, a spinner selection rule and a non-empty length rule.
 * Both rules, and the continue button, are registered with a form builder from
 * SharedServiceProvider. ConfirmAccessController then wires the option content and the continue
 * handler, with a DriversLicenseFieldReader for reading values. Last, the states are loaded from
 * assets and put into the spinner through a UsStateSpinnerAdapter. The reader later casts the
 * selected item back to UsState.
 */
package com.cyteria.cma.aepmobileapp.registration.confirmaccess.view.driverslicense;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.form.validators.LengthRangeValidator;
import com.cyteria.cma.aepmobileapp.form.validators.SpinnerSelectionValidator;
import com.cyteria.cma.aepmobileapp.registration.confirmaccess.view.ConfirmAccessController;
import com.cyteria.cma.aepmobileapp.utils.LayoutInflaterFactory;
import com.cyteria.cma.aepmobileapp.utils.SharedServiceProvider;
import com.cyteria.cma.aepmobileapp.view.ValidatingSpinner;
import com.cyteria.cma.aepmobileapp.view.singleclickbutton.CmaButton;
import com.google.android.material.textfield.TextInputLayout;

import registration.confirmaccess.ConfirmAccessOption;
import com.cyteria.cma.aepmobileapp.form.validators.ValidationRule;

/**
 * Drawn access method which collects inputs for state and license number.
 *
 */
public class DriversLicenseViewImpl {

    LayoutInflaterFactory layoutInflaterFactory = new LayoutInflaterFactory();
    ConfirmAccessController controller = new ConfirmAccessController();
    UsStateProviderFactory presenterFactory = new UsStateProviderFactory();
    UsStateSpinnerAdapterFactory adapterFactory = new UsStateSpinnerAdapterFactory();
    SharedServiceProvider formBuilderFactory = new SharedServiceProvider();

    UsStateProvider presenter;

    public void bind(Context context, ConfirmAccessOption option, DriversLicenseView view) {
        LayoutInflaterFactory factory = layoutInflaterFactory;
        LayoutInflater layoutInflater = factory.getLayoutInflater(context);
        // With attachToRoot true and a non-null parent, inflate returns the parent itself, so root
        // is the DriversLicenseView.
        View root = layoutInflater.inflate(R.layout.include_drivers_license_field, view, true);
        ValidatingSpinner stateSpinner = root.findViewById(R.id.select_drivers_license_state);
        TextInputLayout driverLicenseInput = root.findViewById(R.id.input_layout_confirm_access_driver_license);
        CmaButton button = root.findViewById(R.id.button_continue_authentication_android);
        TextView title = root.findViewById(R.id.account_found);
        title.setVisibility(View.GONE);

        SpinnerSelectionValidator selectionValidator = new SpinnerSelectionValidator("State");
        ValidationRule selectionRule = new ValidationRule<>(selectionValidator, R.string.cma_auth_android_provide_value);

        // Only the lower bound of 1 restricts length here, since no entered text reaches
        // Integer.MAX_VALUE characters.
        LengthRangeValidator lengthRangeValidator = new LengthRangeValidator(1, Integer.MAX_VALUE);
        ValidationRule inputRule = new ValidationRule<>(lengthRangeValidator, R.string.cma_auth_android_provide_value);

        formBuilderFactory.getRegisteredService()
                .addSpinnerField(stateSpinner, selectionRule)
                .addValidatedTextField(driverLicenseInput, inputRule)
                .setContinueButton(button)
                .build();

        controller.bindContent(option, view);
        // As with the date field, true is forwarded as isVisible in ConfirmAccessContinue when
        // continue is tapped.
        controller.bind(new DriversLicenseFieldReader(), view, true);

        // Kept in a field; if states.json cannot be read, getStates returns null, and the adapter
        // passes that list on to UsStateItemViews.
        presenter = presenterFactory.create(context);
        // Resource id 0 is never used to inflate, because the adapter builds every row itself from
        // android's simple_spinner_dropdown_item layout.
        UsStateSpinnerAdapter adapter = adapterFactory.create(context, 0, presenter.getStates());
        Spinner spinner = stateSpinner.getSpinner();
        spinner.setAdapter(adapter);
    }
}
