/*
 * Supplies the behaviour behind the bank account picker view. populateAccounts builds an adapter
 * for the given accounts and installs it on the view. attachSelectionListener routes row taps to a
 * SelectionListener. AdapterFactory chooses the adapter: a placeholder adapter for an empty list,
 * or a real account adapter otherwise. The two calls do not depend on each other, because the
 * click listener reads the adapter only when a row is tapped.
 */
package com.cyteria.cma.aepmobileapp.view.bankaccountpicker;

import app.payment.PaymentAccountList;

import android.content.Context;
import android.widget.BaseAdapter;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.freeach.picker.BankAccountAdapter;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.freeach.picker.EmptyBankAccountAdapter;
import com.cyteria.cma.aepmobileapp.view.ScrollInterceptHelper;

public class BankAccountPickerImpl extends ScrollInterceptHelper {

    private AdapterFactory adapterFactory = new AdapterFactory();

    BuildConfigWrapper buildConfigWrapper = new BuildConfigWrapper();

    public static class AdapterFactory {
        /**
         * accounts must be non-null. For an empty list, selectedPosition and selectable are
         * ignored.
         */
        public BaseAdapter createAdapter(Context context,
                                         final @NonNull PaymentAccountList accounts,
                                         final Integer selectedPosition,
                                         boolean selectable) {
            BaseAdapter baseAdapter = null;
            if (accounts.isEmpty()) {
                baseAdapter = new EmptyBankAccountAdapter(context);
            } else {
                baseAdapter = new BankAccountAdapter(context,
                        accounts,
                        selectedPosition,
                        selectable);
            }
            return baseAdapter;
        }
    }

    public void attachSelectionListener(SelectionListener selectionListener, @NonNull BankAccountPickerViewQtn qtn) {
        qtn.setOnItemClickListener(new BankAccountItemClickListener(qtn, selectionListener, buildConfigWrapper));
    }

    public void populateAccounts(final PaymentAccountList accounts,
                                 final Integer selectedPosition,
                                 @NonNull BankAccountPickerViewQtn qtn) {
        // Adapters built here are always marked selectable, and they use the view's own context.
        qtn.setAdapter(adapterFactory.createAdapter(qtn.getContext(), accounts, selectedPosition, true));
    }

}
