/*
 * A loading indicator whose layout, including its text view, is inflated in its constructor by
 * TextLoadingIndicatorInflater.
 */
package com.cyteria.cma.aepmobileapp.view.loadingindicator;

import android.content.Context;

/**
 * Shows a loading indicator and a message.
 */
public class TextLoadingIndicator extends BaseLoadingIndicator {

    TextLoadingIndicatorInflater impl;

    public TextLoadingIndicator(Context context) {
        super(context);
        impl = new TextLoadingIndicatorInflater();
        impl.inflate(this);
    }
}
