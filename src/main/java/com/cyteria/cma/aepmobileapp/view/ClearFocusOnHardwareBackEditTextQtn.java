package com.cyteria.cma.aepmobileapp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;

/**
 * This extends EditText so that you can use OnKeyPreIme
 * for clearing focus on hardware back press.
 */
public class ClearFocusOnHardwareBackEditTextQtn extends TextInputEditText {
    private ClearFocusOnBackHelper impl = new ClearFocusOnBackHelper();

    public ClearFocusOnHardwareBackEditTextQtn(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Sets the listener directly on the inherited method,
     * bypassing the override below.
     */
    public void setEditorListener(TextView.OnEditorActionListener onEditorActionListener) {
        super.setOnEditorActionListener(onEditorActionListener);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Installed on every attach rather than in the constructor. It goes through
        // setEditorListener because the public setter always throws.
        impl.install(this);
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        impl.handleKeyPreIme(keyCode, event, this);
        // Focus is cleared, but the key still goes to the default handling, so the IME also sees
        // the back release and can close.
        return super.onKeyPreIme(keyCode, event);
    }

    /**
     * Allowing override on the editor action listener
     * would bypass our best behavior enforcement.  It
     * should not be possible to get to this listener from
     * this control without an exception.
     *
     * @param onEditorActionListener unused
     */
    @Override
    public void setOnEditorActionListener(TextView.OnEditorActionListener onEditorActionListener) {
        impl.rejectEditorListener(onEditorActionListener);
    }
}
