/*
 * Form element for a TextInputLayout whose text is reformatted as currency by CurrencyFormatter on
 * each change and checked by one LengthRangeValidator rule with the given message id. bind
 * attaches the formatting watcher, which also notifies the form, then focus-loss validation, the
 * keyboard action and a click listener that puts the cursor back at the end, so taps on the field
 * keep it after the formatted amount.
 */
package com.cyteria.cma.aepmobileapp.form.elements;

import com.cyteria.cma.aepmobileapp.form.validators.ValidationRule;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.StringRes;

import com.cyteria.cma.aepmobileapp.form.validators.LengthRangeValidator;
import com.cyteria.cma.aepmobileapp.utils.SimpleFormattingTextWatcher;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Text input element with currency formatting that keeps the cursor at the end of the text.
 */
public class CursorEndTextElement extends TextInputFormElement {
    CursorEndTextElementFactory factory = new CursorEndTextElementFactory();

    public CursorEndTextElement(TextInputLayout kwhKwView, @StringRes int errorMsgId) {
        super(kwhKwView, new ValidationRule<>(new LengthRangeValidator(1, null),
                errorMsgId));
    }

    private void moveCursorToEnd(View view) {
        EditText editText = this.editText;
        // Setting the selection to the text length places the cursor after the last character; the
        // view argument is not read, it is always this element's own field.
        editText.setSelection(editText.getText().length());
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
        editText.setOnClickListener(item -> {
            moveCursorToEnd(item);
        });
    }

    static class CursorEndTextElementFactory {
        public SimpleFormattingTextWatcher create(TextInputLayout currencyView) {
            return new SimpleFormattingTextWatcher(new CurrencyFormatter(), currencyView);
        }
    }
}
