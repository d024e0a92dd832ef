/*
 * Returns the LayoutInflater obtained from the given context's system services.
 */
package com.cyteria.cma.aepmobileapp.utils;

import android.content.Context;
import android.view.LayoutInflater;

public class LayoutInflaterFactory {

    public LayoutInflater getLayoutInflater(Context context) {
        return LayoutInflater.from(context);
    }

}
