/*
 * An EditText that hands each key event to a BarcodeScannerBackKeyHandler before the input method
 * sees it. When the handler consumes a back press, the field has already hidden itself and its
 * keyboard. Any other event follows the normal path.
 */
package com.cyteria.cma.aepmobileapp.barcodescanner.edittext;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.EditText;

@SuppressLint("AppCompatCustomView")
public class BarcodeScannerManualEntryEditTextQtn extends EditText {
    private BarcodeScannerBackKeyHandler impl = new BarcodeScannerBackKeyHandler();

    public BarcodeScannerManualEntryEditTextQtn(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * @inheritDoc
     */
    @Override
    public boolean dispatchKeyEventPreIme(KeyEvent event) {
        // Gives the back key a chance to hide this field before the IME handles it.
        if (impl.handleKeyEvent(event, this)) {
            // Returning true consumes the back press here, so the IME does not get it as well.
            return true;
        }
        return super.dispatchKeyEventPreIme(event);
    }
}
