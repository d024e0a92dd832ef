/*
 * Forwards taps on a bank account list row to a SelectionListener. The tapped position is looked
 * up in qtn's current adapter, and the item is cast to CMAPaymentAccount. The listener then gets
 * that item together with its position.
 */
package com.cyteria.cma.aepmobileapp.view.bankaccountpicker;

import app.payment.CMAPaymentAccount;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;

public class BankAccountItemClickListener implements AdapterView.OnItemClickListener {
    SelectionListener listener = null;
    BuildConfigWrapper buildConfigWrapper;

    private final ListView qtn;

    public BankAccountItemClickListener(ListView qtn,
                                        SelectionListener listener,
                                        BuildConfigWrapper buildConfigWrapper) {
        this.qtn = qtn;
        this.listener = listener;
        this.buildConfigWrapper = buildConfigWrapper;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // The item comes from qtn's adapter, not from adapterView. The cast depends on whatever
        // adapter qtn holds at tap time.
        CMAPaymentAccount item = (CMAPaymentAccount) qtn.getAdapter().getItem(i);
        listener.onItemSelected(item, i);
    }
}
