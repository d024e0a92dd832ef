/*
 * Form element for a SwitchCompat: bind makes every checked-state change notify the form, shows no
 * error text and ignores the action argument, so the switch takes part in no keyboard flow.
 * validate still runs the given rules against the switch view.
 */
package com.cyteria.cma.aepmobileapp.form.elements;

import com.cyteria.cma.aepmobileapp.form.validators.ValidationRule;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

import java.util.List;

public class SwitchFormElement extends FormElement<SwitchCompat> {
    public SwitchFormElement(SwitchCompat viewId, List<ValidationRule> validationList) {
        super(viewId, validationList);

    }

    private void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        form.notifyChanged();
    }

    @Override
    public void setErrorVisible(boolean shown) {

    }

    @Override
    public void bind(FormElement action) {
        // Set directly rather than through addListener, so it replaces any checked-change listener
        // already on the switch; form must be set before the first toggle.
        this.view.setOnCheckedChangeListener(this::onCheckedChanged);
    }
}
