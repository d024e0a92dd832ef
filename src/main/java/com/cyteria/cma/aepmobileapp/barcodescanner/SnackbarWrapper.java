/*
 * Holds one Snackbar, built at construction from the given view, text and duration, and forwards
 * the action and show calls to it.
 */
package com.cyteria.cma.aepmobileapp.barcodescanner;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.google.android.material.snackbar.Snackbar;

public class SnackbarWrapper {

    private Snackbar snackbar;

    public SnackbarWrapper(View view, CharSequence text, int duration) {
        snackbar = Snackbar.make(view, text, duration);
    }

    public void setAction(@StringRes int resId, @Nullable View.OnClickListener listener) {
        // The action label comes from a string resource.
        snackbar.setAction(resId, listener);
    }

    public void show() {
        snackbar.show();
    }
}
