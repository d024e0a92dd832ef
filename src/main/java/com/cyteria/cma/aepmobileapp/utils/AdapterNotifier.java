/*
 * Tells a RecyclerView adapter to rebind all of its items by signalling a full data change.
 */
package com.cyteria.cma.aepmobileapp.utils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class AdapterNotifier {

    public void refreshAdapter(
            @NonNull RecyclerView.Adapter adapter) {
        adapter.notifyDataSetChanged();
    }

}
