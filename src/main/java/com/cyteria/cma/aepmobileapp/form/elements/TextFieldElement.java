/*
 * Text form element whose input is reformatted by a PhoneNumberFormatter through a
 * FormattingTextWatcher and checked by one ParenthesizedPhoneValidator rule with the given message
 * id. bind attaches the formatting watcher, which also notifies the form, then focus-loss
 * validation and the keyboard action.
 */
package com.cyteria.cma.aepmobileapp.form.elements;

import com.cyteria.cma.aepmobileapp.form.validators.ValidationRule;
import androidx.annotation.StringRes;

import com.cyteria.cma.aepmobileapp.form.validators.ParenthesizedPhoneValidator;
import com.cyteria.cma.aepmobileapp.utils.FormattingTextWatcher;
import com.cyteria.cma.aepmobileapp.utils.PhoneNumberFormatter;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Collections;

/**
 * Text input element that formats its text as a phone number.
 */
public class TextFieldElement extends TextInputFormElement {
    TextFieldElementFactory factory = new TextFieldElementFactory();

    public TextFieldElement(TextInputLayout phoneNumberView, @StringRes int errorMsgId) {
        super(phoneNumberView, Collections.singletonList(new ValidationRule<>(
                new ParenthesizedPhoneValidator(), errorMsgId)));
    }

    private void addFormattingTextWatcher() {
        // form must already be set through setForm before bind, because the watcher keeps the form
        // reference it receives here.
        editText.addTextChangedListener(new FormTextWatcher(factory.create(view), this.form));
    }

    @Override
    public void bind(FormElement action) {
        addFormattingTextWatcher();
        bindFocusListener();
        bindActionKey(action);
    }

    static class TextFieldElementFactory {
        public FormattingTextWatcher create(TextInputLayout phoneNumberView) {
            return new FormattingTextWatcher(phoneNumberView, new PhoneNumberFormatter());
        }
    }
}
