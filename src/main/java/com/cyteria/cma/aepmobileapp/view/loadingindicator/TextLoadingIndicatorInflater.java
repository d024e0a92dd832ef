/*
 * Inflates the text loading indicator's layout resource into the given indicator with attachToRoot
 * true. The inflater comes from the indicator's context, and the inflated views become its
 * children.
 */
package com.cyteria.cma.aepmobileapp.view.loadingindicator;

import android.view.LayoutInflater;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.utils.LayoutInflaterFactory;

public class TextLoadingIndicatorInflater {

    LayoutInflaterFactory factory = new LayoutInflaterFactory();

    public void inflate(@NonNull TextLoadingIndicator loadingIndicator) {
        LayoutInflater inflater = factory.getLayoutInflater(loadingIndicator.getContext());
        inflater.inflate(2131558658, loadingIndicator, true);
    }
}
