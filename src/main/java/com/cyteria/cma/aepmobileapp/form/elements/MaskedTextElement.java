/*
 * Text form element whose input is reformatted by a PhoneNumberFormatter through a
 * FormattingTextWatcher and checked by one ParenthesizedPhoneMessageValidator rule with the given
 * message id. bind uses this formatting watcher, which also notifies the form, in place of the
 * base class's plain watcher, then adds focus-loss validation and the keyboard action.
 */
package com.cyteria.cma.aepmobileapp.form.elements;

import com.cyteria.cma.aepmobileapp.form.validators.ValidationRule;
import androidx.annotation.StringRes;

import com.cyteria.cma.aepmobileapp.form.validators.ParenthesizedPhoneMessageValidator;
import com.cyteria.cma.aepmobileapp.utils.FormattingTextWatcher;
import com.cyteria.cma.aepmobileapp.utils.PhoneNumberFormatter;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Collections;

/**
 * Used to handle masked phone number validation.
 */
public class MaskedTextElement extends TextInputFormElement {
    MaskedTextElementFactory factory = new MaskedTextElementFactory();

    public MaskedTextElement(TextInputLayout maskedTextInput, @StringRes int errorMsgId) {
        super(maskedTextInput, Collections.singletonList(new ValidationRule<>(new ParenthesizedPhoneMessageValidator(), errorMsgId)));
    }

    private void addFormattingTextWatcher() {
        // form must already be set through setForm before bind, because the watcher keeps the form
        // reference it gets here.
        editText.addTextChangedListener(new FormTextWatcher(factory.create(view), this.form));
    }

    @Override
    public void bind(FormElement action) {
        addFormattingTextWatcher();
        bindFocusListener();
        // A null action makes this field submit the form on its keyboard action; otherwise the key
        // moves to that element.
        bindActionKey(action);
    }

    static class MaskedTextElementFactory {
        public FormattingTextWatcher create(TextInputLayout dateInputView) {
            return new FormattingTextWatcher(dateInputView, new PhoneNumberFormatter());
        }
    }
}
