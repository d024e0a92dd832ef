/*
 * Stands in for the bank account list when nothing can be picked. It shows one row with the
 * no-accounts text and has no item behind it.
 */
package com.cyteria.cma.aepmobileapp.paybill.paymentoptions.freeach.picker;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cyteria.cma.aepmobileapp.R;

/**
 * The bank account list when no account is saved: one row that says so.
 */
public class EmptyBankAccountAdapter extends BaseAdapter {
    private final Context context;

    public EmptyBankAccountAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return 1;
    }

    @Override
    public Object getItem(int i) {
        // No account backs the only row, so any caller asking for an item gets null.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View row, ViewGroup viewGroup) {
        // Reuses the recycled row when it is already a TextView; otherwise it creates a new one.
        TextView text = row instanceof TextView ? (TextView) row : new TextView(context);
        text.setText(R.string.no_bank_accounts);
        return text;
    }
}
