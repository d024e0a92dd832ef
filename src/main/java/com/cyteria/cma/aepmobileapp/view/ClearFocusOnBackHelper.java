/*
 * Gives ClearFocusOnHardwareBackEditTextQtn its focus rules. install sets a done-action listener
 * that clears focus and hides the keyboard, and handleKeyPreIme clears focus when the back key is
 * released. rejectEditorListener always throws, so no other editor listener can replace the one
 * install sets.
 */
package com.cyteria.cma.aepmobileapp.view;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.utils.CommonUtils;

public class ClearFocusOnBackHelper {
    /**
     * Only IME_ACTION_DONE is consumed with true; other actions return false so the field's
     * default editor handling still runs.
     */
    private static boolean handleDoneAction(TextView view, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            view.clearFocus();
            CommonUtils.hideKeyboard(view);
            return true;
        } else {
            return false;
        }
    }

    protected void install(@NonNull ClearFocusOnHardwareBackEditTextQtn editText) {
        editText.setEditorListener(ClearFocusOnBackHelper::handleDoneAction);
    }

    /**
     * Clears focus when the back key is released, before
     * the IME handles it.
     */
    public void handleKeyPreIme(int keyCode, KeyEvent event, ClearFocusOnHardwareBackEditTextQtn editText) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            editText.clearFocus();
        }
    }

    public void rejectEditorListener(TextView.OnEditorActionListener onEditorActionListener) {
        throw new UnsupportedOperationException("This control already has an OnEditorActionListener");
    }
}
