/*
 * Replaces a field's whole text with the formatter's output after each edit, using the inherited
 * edit lock so the rewrite does not re-enter this callback; the cursor position is left to the
 * Editable.
 */
package com.cyteria.cma.aepmobileapp.utils;

import android.text.Editable;

import com.google.android.material.textfield.TextInputLayout;

public class SimpleFormattingTextWatcher extends FormattingTextWatcher2 {

    TextFormatter formatter;

    public SimpleFormattingTextWatcher(TextFormatter formatter, TextInputLayout layout) {
        this.formatter = formatter;
        super.layout = layout;
    }

    @Override
    public void afterTextChanged(Editable source) {
        if (editLock) return;

        editLock = true;

        String formattedText = formatter.formatText(source.toString());

        source.clear();
        source.append(formattedText);

        editLock = false;
    }

}
