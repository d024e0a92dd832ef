/*
 * A loading indicator whose children are inflated in its constructor by LoadingIndicatorInflater,
 * so it is complete once created.
 */
package com.cyteria.cma.aepmobileapp.view.loadingindicator;

import android.content.Context;

/**
 * Shows a loading indicator without text.
 */
public class PlainLoadingIndicator extends BaseLoadingIndicator {

    LoadingIndicatorInflater impl;

    public PlainLoadingIndicator(Context context) {
        super(context);
        impl = new LoadingIndicatorInflater();
        impl.inflate(this);
    }
}
