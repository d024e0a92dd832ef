/*
 * Holds the two text views of one address row and fills them from an Address on bind. A tap
 * reports the address the row was last bound to, through the callback given at creation.
 */
package com.cyteria.cma.aepmobileapp.findaccount.findbyaddress;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyteria.cma.aepmobileapp.R;
import account.Address;

class AddressViewHolder extends RecyclerView.ViewHolder {

    /**
     * Reassigned on every bind, so after RecyclerView recycles this holder a click reports the
     * row's current address, not an earlier one.
     */
    Address address;
    TextView line1;
    TextView line2;

    public AddressViewHolder(
            @NonNull View itemView,
            FindByAddressPresenter.ResultsCallback callback) {
        super(itemView);
        line1 = itemView.findViewById(R.id.line1);
        line2 = itemView.findViewById(R.id.line2);
        itemView.setOnClickListener(view -> onItemClick(callback, view));
    }

    private void onItemClick(FindByAddressPresenter.ResultsCallback callback, View view) {
        callback.onAddressSelected(address);
    }

    @SuppressLint("SetTextI18n")
    public void bind(Address address) {
        this.address = address;
        line1.setText(address.getLine1());
        // Joins city, state code and zip code, e.g. "A", "B", "C" shows as "A, B C".
        line2.setText(address.getCity() + ", "
                + address.getStateCode() + " "
                + address.getZipCode());
    }
}
