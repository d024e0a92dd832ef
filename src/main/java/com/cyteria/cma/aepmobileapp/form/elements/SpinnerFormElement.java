package com.cyteria.cma.aepmobileapp.form.elements;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import com.cyteria.cma.aepmobileapp.view.ValidatingSpinner;

import java.util.List;

import com.cyteria.cma.aepmobileapp.form.validators.ValidationRule;

/**
 * This class contains handlers for interacting with the form elements that are spinners.
 */
public class SpinnerFormElement extends FormElement<ValidatingSpinner> {
    /**
      * The spinner element associated with this form element.
      */
    private final Spinner spinner;

    /**
     * Constructs the form element.
     *
     * @param validatingSpinner the spinner element to validate.
     * @param validations the list of validations.
     * @precondition none.
     * @postcondition the intended form element is fully instantiated.
     */
    public SpinnerFormElement(ValidatingSpinner validatingSpinner, List<ValidationRule> validations) {
        super(validatingSpinner, validations);
        // Cached so that focus requests and listeners act on the inner spinner.
        spinner = validatingSpinner.getSpinner();
    }

    /**
     * Passes the form element to the form for validation once the spinner loses focus.
     *
     * @param formElement the form element to validate.
     * @precondition none.
     * @postcondition the form element is validated if focus was lost.
     */
    private void onFocusChange(SpinnerFormElement formElement, View view, boolean hasFocus) {
        if (!hasFocus) {
            form.validateElement(formElement);
        }
    }

    /**
     * Provides the spinner.
     *
     * @precondition none.
     * @postcondition the spinner is returned.
     * @return the spinner form element.
     */
    @Override
    public View getView() {
        // Returns the inner spinner rather than the ValidatingSpinner wrapper.
        return view.getSpinner();
    }

    /**
     * Focus on the spinner form element.
     *
     * @precondition the spinner view is initialized.
     * @postcondition the spinner view is in focus.
     */
    @Override
    public void requestFocus() {
        spinner.requestFocus();
    }

    /**
     * Indicate if the spinner is not to be skipped in form iteration.
     *
     * @precondition none.
     * @postcondition the spinner is not to be skipped in form iteration.
     * @return true to skip, false otherwise.
     */
    @Override
    public boolean shouldSkipFocus() {
        // Spinners always take part in focus iteration.
        return false;
    }

    /**
     * Toggle error visibility on the spinner form element.
     * 
     * @precondition the spinner is initialized.
     * @postcondition error visibility is toggled on the spinner form element if valid.
     */
    @Override
    public void setErrorVisible(boolean visible) {
        // An id of -1 means "no message", so the error is cleared instead of looking up a resource
        // with that id.
        if (!visible || errorMsgId == -1) {
            view.setError(null);
        } else {
            view.setError(view.getResources().getString(errorMsgId));
        }
    }

    /**
     * Invoke all necessary interactions between views in this spinner.
     *
     * @param formElement the form element to bind with this spinner.
     * @precondition none.
     * @postcondition the spinner's view is bound to this form element.
     */
    @Override
    public void bind(FormElement formElement) {
        // Inside the anonymous listener "this" is the listener, so this element is captured here
        // for both listeners.
        SpinnerFormElement self = this;

        // Android calls onItemSelected once for the default selection when the spinner is first
        // laid out. The flag skips validation for that first call only, so an untouched form shows
        // no error while later picks are validated.
        addListener(spinner, new AdapterView.OnItemSelectedListener() {
            private boolean initialDefaultSelection = true;

            @Override
            public void onItemSelected(AdapterView parent, View view, int position, long id) {
                // Runs for every selection, including the initial default one.
                form.onElementChanged();
                if (initialDefaultSelection) {
                    initialDefaultSelection = false;
                } else {
                    form.validateElement(self);
                }
            }

            @Override
            public void onNothingSelected(AdapterView parent) { }
        });
        // Validates when the spinner loses focus, in addition to validating on each selection.
        addListener(spinner, (View.OnFocusChangeListener) (view, hasFocus) -> onFocusChange(self, view, hasFocus));
    }
}
