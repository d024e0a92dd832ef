/*
 * Creates a new LinearLayoutManager for a context; it lays RecyclerView items out as a vertical
 * list by default.
 */
package com.cyteria.cma.aepmobileapp.utils;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public class LayoutManagerFactory {

    public LinearLayoutManager createLayoutManager(Context context) {
        return new LinearLayoutManager(context);
    }
}
