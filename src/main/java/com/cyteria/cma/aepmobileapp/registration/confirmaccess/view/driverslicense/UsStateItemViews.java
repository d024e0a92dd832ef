/*
 * Builds spinner rows for a list of UsState. The closed spinner shows the abbreviation, and the
 * open dropdown shows the full name and the abbreviation, for example Ohio - OH. Both paths
 * inflate android's simple_spinner_dropdown_item afresh on every call and set its text1, with no
 * row reuse. UsStateSpinnerAdapter forwards its item, count and view calls here.
 */
package com.cyteria.cma.aepmobileapp.registration.confirmaccess.view.driverslicense;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.utils.LayoutInflaterFactory;

import java.util.List;

public class UsStateItemViews {

    @NonNull
    private final Context context;

    private final List<UsState> usStateList;

    LayoutInflaterFactory inflaterFactory = new LayoutInflaterFactory();

    public UsStateItemViews(@NonNull Context context, List<UsState> objects) {
        this.context = context;
        this.usStateList = objects;
    }

    private UsState getStateAt(int position) {
        // A position outside the list throws IndexOutOfBoundsException from List.get.
        return usStateList.get(position);
    }

    @NonNull
    private View createItemView(ViewGroup parent, String textValue) {
        LayoutInflater inflater = inflaterFactory.getLayoutInflater(context);
        View view = inflater.inflate(
                android.R.layout.simple_spinner_dropdown_item, parent, false);
        TextView text1 = view.findViewById(android.R.id.text1);
        text1.setText(textValue);
        return view;
    }

    public int getCount() {
        // This count drives how many rows the spinner asks for; ArrayAdapter's own list is not
        // consulted.
        return usStateList.size();
    }

    public View getDropDownView(int position, ViewGroup parent) {
        UsState usState = getStateAt(position);
        String textValue = usState.getFull() + " - " + usState.getAbbreviation();
        return createItemView(parent, textValue);
    }

    public UsState getItem(int index) {
        return usStateList.get(index);
    }

    public View getView(int position, ViewGroup parent) {
        UsState usState = getStateAt(position);
        String textValue = usState.getAbbreviation();
        return createItemView(parent, textValue);
    }
}
