package com.cyteria.cma.aepmobileapp.barcodescanner.edittext;

import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.utils.CommonUtils;

/**
 * Hides the barcode scanner's manual entry field and its keyboard when the back key is pressed.
 */
class BarcodeScannerBackKeyHandler {

    /**
     * @param event Key event presently being processed.
     * @return True if this is a back key event, false otherwise.
     */
    private boolean isBackKey(@NonNull final KeyEvent event) {
        // Only the key code is checked, so both the down and the up event of a back press match.
        return event.getKeyCode() == KeyEvent.KEYCODE_BACK;
    }

    /**
     * @param event Event intercepted from dispatchKeyEventPreIme.
     * @param target Manual entry field the event is directed to.
     * @return True if the back key was consumed by hiding the field and the keyboard, false otherwise.
     */
    public boolean handleKeyEvent(final KeyEvent event, final BarcodeScannerManualEntryEditTextQtn target) {
        // The back key is consumed only while CommonUtils reports the field as accepting input.
        // Otherwise it passes on unchanged.
        if(isBackKey(event) && CommonUtils.isTextInputAccepting(target)) {
            // The field is hidden first, then the keyboard. GONE also releases the field's layout
            // space.
            target.setVisibility(View.GONE);
            CommonUtils.hideKeyboard(target);
            return true;
        }
        return false;
    }
}
