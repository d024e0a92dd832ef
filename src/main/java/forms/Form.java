package forms;

import android.view.View;

import androidx.annotation.StringRes;
import androidx.appcompat.widget.SwitchCompat;

import com.cyteria.cma.aepmobileapp.form.elements.CursorEndTextElement;
import com.cyteria.cma.aepmobileapp.form.elements.FormElement;
import com.cyteria.cma.aepmobileapp.form.elements.MaskedTextElement;
import com.cyteria.cma.aepmobileapp.form.elements.NumberTextElement;
import com.cyteria.cma.aepmobileapp.form.elements.SpinnerFormElement;
import com.cyteria.cma.aepmobileapp.form.elements.SwitchFormElement;
import com.cyteria.cma.aepmobileapp.form.elements.TextFieldElement;
import com.cyteria.cma.aepmobileapp.form.elements.TextInputFormElement;
import com.cyteria.cma.aepmobileapp.form.validators.ValidationRule;
import com.cyteria.cma.aepmobileapp.view.ValidatingSpinner;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A form of validated fields and the button that submits it. The button is enabled only while
 * every field is valid; a field shows its error when it loses focus or the keyboard submits.
 */
public class Form {
    private final List<FormElement> elements;
    private final View submitButton;

    Form(List<FormElement> elements, View submitButton) {
        this.elements = elements;
        this.submitButton = submitButton;
    }

    /** Starts a new form; the fields are added in focus order. */
    public static RegisteredService getRegisteredService() {
        return new RegisteredService();
    }

    /** Re-checks every field and enables the submit button only when all of them are valid. */
    public void notifyChanged() {
        if (submitButton != null) {
            submitButton.setEnabled(isValid());
        }
    }

    public void onElementChanged() {
        notifyChanged();
    }

    /** Validates one field and shows its error if it fails. */
    public boolean validateElement(FormElement element) {
        boolean valid = element.validate();
        element.setErrorVisible(!valid);
        notifyChanged();
        return valid;
    }

    /** Clicks the submit button when every field is valid. */
    public void submit() {
        if (isValid() && submitButton != null) {
            submitButton.performClick();
        }
    }

    /** Sets the submit button's state for the fields' current values. */
    public Form start() {
        notifyChanged();
        return this;
    }

    public boolean isValid() {
        boolean valid = true;
        for (FormElement element : elements) {
            valid &= element.validate();
        }
        return valid;
    }

    /** Builds a Form: each add call appends a field, then a submit button, then build(). */
    public static class RegisteredService {
        private final List<FormElement> elements = new ArrayList<>();
        private View submitButton;

        private RegisteredService add(FormElement element) {
            elements.add(element);
            return this;
        }

        public RegisteredService addField(TextInputLayout layout, ValidationRule rule) {
            return add(new TextInputFormElement(layout, rule));
        }

        public RegisteredService addField(TextInputLayout layout, List<ValidationRule> rules) {
            return add(new TextInputFormElement(layout, rules));
        }

        /** A phone number field, formatted as (XXX) XXX-XXXX. */
        public RegisteredService addField(TextInputLayout layout, @StringRes int errorMsgId) {
            return add(new MaskedTextElement(layout, errorMsgId));
        }

        public RegisteredService addPhoneField(TextInputLayout layout, @StringRes int errorMsgId) {
            return add(new TextFieldElement(layout, errorMsgId));
        }

        /** A required amount field, formatted as currency. */
        public RegisteredService addCurrencyField(TextInputLayout layout, @StringRes int errorMsgId) {
            return add(new CursorEndTextElement(layout, errorMsgId));
        }

        /** A date field, formatted as MM/DD/YYYY. */
        public RegisteredService addDateField(TextInputLayout layout, @StringRes int errorMsgId) {
            return add(new NumberTextElement(layout, errorMsgId));
        }

        public RegisteredService addTextField(TextInputLayout layout, @StringRes int errorMsgId) {
            return addDateField(layout, errorMsgId);
        }

        public RegisteredService addRuleField(TextInputLayout layout, ValidationRule rule) {
            return addField(layout, rule);
        }

        public RegisteredService addValidatedTextField(TextInputLayout layout, ValidationRule rule) {
            return addField(layout, rule);
        }

        public RegisteredService addValidatedField(TextInputLayout layout, ValidationRule rule) {
            return addField(layout, rule);
        }

        public RegisteredService addValidatedField(ValidatingSpinner spinner, ValidationRule rule) {
            return add(new SpinnerFormElement(spinner, Collections.singletonList(rule)));
        }

        public RegisteredService addSpinnerField(ValidatingSpinner spinner, ValidationRule rule) {
            return addValidatedField(spinner, rule);
        }

        public RegisteredService withSpinner(ValidatingSpinner spinner, ValidationRule rule) {
            return addValidatedField(spinner, rule);
        }

        public RegisteredService withSwitch(SwitchCompat view, ValidationRule rule) {
            return add(new SwitchFormElement(view, Collections.singletonList(rule)));
        }

        public RegisteredService setSubmitButton(View button) {
            this.submitButton = button;
            return this;
        }

        public RegisteredService withButton(View button) {
            return setSubmitButton(button);
        }

        public RegisteredService setContinueButton(View button) {
            return setSubmitButton(button);
        }

        public RegisteredService withSubmitButton(View button) {
            return setSubmitButton(button);
        }

        /**
         * Ties each field to the form and to the field after it (the last one submits), then sets
         * the button's state.
         */
        public Form build() {
            Form form = new Form(new ArrayList<>(elements), submitButton);
            for (int i = 0; i < elements.size(); i++) {
                FormElement element = elements.get(i);
                element.setForm(form);
                element.bind(i + 1 < elements.size() ? elements.get(i + 1) : null);
            }
            return form.start();
        }
    }
}
