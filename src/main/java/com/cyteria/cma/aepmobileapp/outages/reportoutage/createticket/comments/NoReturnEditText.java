package com.cyteria.cma.aepmobileapp.outages.reportoutage.createticket.comments;

import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.annotation.NonNull;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Multi-line text input whose keyboard keeps an editor action.
 */
public class NoReturnEditText extends TextInputEditText {

    public NoReturnEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public InputConnection onCreateInputConnection(@NonNull EditorInfo editorInfo) {
        // super fills editorInfo first; clearing the flag before this call would be overwritten.
        InputConnection ic = super.onCreateInputConnection(editorInfo);
        // Clear EditorInfo.IME_FLAG_NO_ENTER_ACTION so the keyboard shows the
        // editor action instead of a return key for this multi-line field.
        editorInfo.imeOptions &= ~EditorInfo.IME_FLAG_NO_ENTER_ACTION;
        // The connection from super is returned unchanged; only editorInfo is adjusted.
        return ic;
    }
}
