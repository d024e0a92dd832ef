/*
 * Text form element whose input is reformatted by a SlashSeparatedFormatter through a
 * FormattingTextWatcher and checked by one DateValidator rule with the given message id. bind
 * attaches the formatting watcher, which also notifies the form, then focus-loss validation and
 * the keyboard action.
 */
package com.cyteria.cma.aepmobileapp.form.elements;

import com.cyteria.cma.aepmobileapp.form.validators.ValidationRule;
import androidx.annotation.StringRes;

import com.cyteria.cma.aepmobileapp.form.validators.DateValidator;
import com.cyteria.cma.aepmobileapp.utils.FormattingTextWatcher;
import com.cyteria.cma.aepmobileapp.utils.SlashSeparatedFormatter;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Collections;

/**
 * Used to handle date validation.
 */
public class NumberTextElement extends TextInputFormElement {
    public NumberTextElementFactory factory = new NumberTextElementFactory();

    public NumberTextElement(TextInputLayout dateInputView, @StringRes int errorMsgId) {
        super(dateInputView, Collections.singletonList(new ValidationRule<>(new DateValidator(), errorMsgId)));
    }

    private void addFormattingTextWatcher() {
        // form must already be set through setForm before bind, because the watcher keeps the form
        // reference passed here.
        editText.addTextChangedListener(new FormTextWatcher(factory.create(view), this.form));
    }

    @Override
    public void bind(FormElement action) {
        addFormattingTextWatcher();
        bindFocusListener();
        bindActionKey(action);
    }

    static class NumberTextElementFactory {
        public FormattingTextWatcher create(TextInputLayout dateInputView) {
            return new FormattingTextWatcher(dateInputView, new SlashSeparatedFormatter());
        }
    }
}
