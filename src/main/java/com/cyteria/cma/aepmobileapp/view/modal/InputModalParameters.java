/*
 * Adds an input value and an error message id to the resource-id dialog parameters. Lombok's
 * equals and hashCode also compare the parent's fields.
 */
package com.cyteria.cma.aepmobileapp.view.modal;

import androidx.annotation.StringRes;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * Parameters to use to prompt for keyboard input.
 */
@EqualsAndHashCode(callSuper=true)
@ToString
@Getter
public class InputModalParameters extends BaseModalDialogIdParameters {

    private String value;

    @StringRes
    private int errorMessageId;

    public InputModalParameters(@StringRes int title,
                                String value,
                                int errorMessageId,
                                @StringRes int positiveButtonName,
                                @StringRes Integer negativeButtonName) {
        // The parent expects the negative button name before the positive one, so the arguments
        // are reordered here.
        super(title, negativeButtonName, positiveButtonName);
        this.value = value;
        this.errorMessageId = errorMessageId;
    }
}
