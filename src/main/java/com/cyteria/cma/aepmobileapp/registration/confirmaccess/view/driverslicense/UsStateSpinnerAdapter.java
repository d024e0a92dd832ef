/*
 * ArrayAdapter for UsState whose item, count and view methods all defer to UsStateItemViews. The
 * list is never passed to super, so ArrayAdapter's own storage stays empty, and its add or filter
 * methods would not affect what is shown.
 */
package com.cyteria.cma.aepmobileapp.registration.confirmaccess.view.driverslicense;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

class UsStateSpinnerAdapter extends ArrayAdapter<UsState> {

    UsStateItemViews impl;

    public UsStateSpinnerAdapter(@NonNull Context context, int resource, List<UsState> objects) {
        // resource is stored by ArrayAdapter but never inflated, since both view methods are
        // overridden.
        super(context, resource);
        impl = new UsStateItemViews(context, objects);
    }

    @Nullable
    @Override
    public UsState getItem(int position) {
        return impl.getItem(position);
    }

    @Override
    public int getCount() {
        return impl.getCount();
    }

    @Override
    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        // convertView is ignored, so each call inflates a new row.
        return impl.getDropDownView(position, parent);
    }


    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        return impl.getView(position, parent);
    }

}
