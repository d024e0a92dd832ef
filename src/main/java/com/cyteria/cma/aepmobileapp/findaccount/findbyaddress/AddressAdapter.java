/*
 * Shows a list of addresses in a RecyclerView, one inflated row per address. Every row gets the
 * same selection callback, so a tapped row reports its address back to the screen. The whole list
 * is replaced through setAddresses.
 */
package com.cyteria.cma.aepmobileapp.findaccount.findbyaddress;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyteria.cma.aepmobileapp.R;
import account.Address;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

class AddressAdapter extends RecyclerView.Adapter<AddressViewHolder> {

    final private FindByAddressPresenter.ResultsCallback callback;
    /**
     * Owned backing list: the addresses a caller passes in are copied into it, and the caller's
     * collection is not kept.
     */
    List<Address> addressList = new ArrayList<>();

    @Inject
    public AddressAdapter(FindByAddressPresenter.ResultsCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onBindViewHolder(@NonNull AddressViewHolder holder, int position) {
        holder.bind(addressList.get(position));
    }

    @NonNull
    @Override
    public AddressViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.list_item_street_search, parent, false);
        return new AddressViewHolder(view, callback);
    }

    public void setAddresses(Collection<Address> addressList) {
        this.addressList.clear();
        // Clearing before adding makes each call replace the previous results rather than append
        // to them.
        this.addressList.addAll(addressList);
        // Redraws every row because the whole list was swapped at once.
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return addressList.size();
    }
}
