package com.cyteria.cma.aepmobileapp.form.validators;

import android.view.View;

/**
 * Describes a contract for validating a view.
 *
 * @param <T> the view to validate.
 */
public interface Validator<T extends View> {
    /**
     * Indicate if the field if valid or not.
     *
     * @param view the view to validate.
     * @return true if the field is valid, false otherwise.
     */
    boolean isValid(T view);

    /**
     * Returns an error message id for this validation, could return -1 to indicate no message.
     *
     * @param view the view being validated.
     * @return a error message id for this validation.
     */
    int getMessageId(T view);
}
