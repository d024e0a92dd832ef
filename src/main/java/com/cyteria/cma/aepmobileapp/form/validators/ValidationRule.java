package com.cyteria.cma.aepmobileapp.form.validators;

import androidx.annotation.StringRes;

/**
 * A validator paired with the message shown when it fails. T names the value the rule is about; it
 * is not tied to the validator's view type.
 */
public class ValidationRule<T> {
    private final Validator validator;
    @StringRes private final int messageId;

    public ValidationRule(Validator validator, @StringRes int messageId) {
        this.validator = validator;
        this.messageId = messageId;
    }

    public Validator getValidator() {
        return validator;
    }

    @StringRes
    public int getMessageId() {
        return messageId;
    }
}
