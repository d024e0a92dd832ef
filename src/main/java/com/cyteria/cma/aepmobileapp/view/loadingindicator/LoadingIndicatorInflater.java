/*
 * Fills a PlainLoadingIndicator by inflating a layout resource into it as its children. The
 * inflater comes from the indicator's own context.
 */
package com.cyteria.cma.aepmobileapp.view.loadingindicator;

import android.view.LayoutInflater;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.utils.LayoutInflaterFactory;

class LoadingIndicatorInflater {

    LayoutInflaterFactory factory = new LayoutInflaterFactory();

    public void inflate(@NonNull PlainLoadingIndicator loadingIndicator) {
        LayoutInflater inflater = factory.getLayoutInflater(loadingIndicator.getContext());
        inflater.inflate(2131558659, loadingIndicator, true);
    }
}
