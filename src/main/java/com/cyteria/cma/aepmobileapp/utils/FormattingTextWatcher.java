/*
 * Reformats a TextInputLayout field after each edit with a CharFilteredTextFormatter and keeps the
 * cursor beside the typed character, using the lock and saved values inherited from
 * FormattingTextWatcher2.
 */
package com.cyteria.cma.aepmobileapp.utils;

import android.text.Editable;

import com.google.android.material.textfield.TextInputLayout;

public class FormattingTextWatcher extends FormattingTextWatcher2 {

    CharFilteredTextFormatter formatter;

    public FormattingTextWatcher(TextInputLayout layout, CharFilteredTextFormatter formatter) {
        this.formatter = formatter;
        super.layout = layout;
    }

    @Override
    public void afterTextChanged(Editable source) {
        // Rewriting the Editable below fires this callback again; the lock makes that nested call
        // return at once.
        if (editLock) return;

        editLock = true;

        String formattedText = formatter.formatText(source.toString());

        int cursorPosition = layout.getEditText().getSelectionStart();

        // With phone formatting, typing a seventh digit after "(555) 123" yields "(555) 123-4"; if
        // the cursor moved forward, the loop carries it from 10 past "-" to 11.
        int positionChange = formattedText.equals(savedFormattedString) ? 0 : cursorPosition - savedCursorIndex;
        if (positionChange > 0) {
            for (int i = cursorPosition - 1; i < formattedText.length(); i++) {
                if (formatter.isAllowedChar(formattedText.charAt(i))) {
                    cursorPosition++;
                } else {
                    break;
                }
            }
        }

        source.clear();
        source.append(formattedText);

        // Clamped because skipping separators can push the cursor past the text's end.
        layout.getEditText().setSelection(Math.min(cursorPosition, formattedText.length()));

        editLock = false;
    }

}
