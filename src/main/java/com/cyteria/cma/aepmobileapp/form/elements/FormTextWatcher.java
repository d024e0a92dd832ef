/*
 * TextWatcher that forwards all three callbacks to a FormattingTextWatcher2 and, once the delegate
 * has handled afterTextChanged, tells the form it changed.
 */
package com.cyteria.cma.aepmobileapp.form.elements;

import android.text.Editable;
import android.text.TextWatcher;

import com.cyteria.cma.aepmobileapp.utils.FormattingTextWatcher2;

public class FormTextWatcher implements TextWatcher {
    final forms.Form form;
    final FormattingTextWatcher2 delegate;

    FormTextWatcher(FormattingTextWatcher2 delegate, forms.Form form) {
        this.delegate = delegate;
        this.form = form;
    }

    @Override
    public void afterTextChanged(Editable s) {
        delegate.afterTextChanged(s);
        // The delegate runs first, so the form is notified after the text has been formatted; form
        // must not be null when text changes.
        form.notifyChanged();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        delegate.beforeTextChanged(s, start, count, after);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        delegate.onTextChanged(s, start, before, count);
    }
}
