/*
 * A linear layout that fills itself with the bank-account row layout when constructed; the nested
 * factory builds a new view on each call, so the adapter can create rows through its own factory
 * field.
 */
package com.cyteria.cma.aepmobileapp.paybill.paymentoptions.freeach.picker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.utils.LayoutInflaterFactory;

public class BankAccountView extends LinearLayout {

    static LayoutInflaterFactory inflaterFactory = new LayoutInflaterFactory();

    public BankAccountView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // With attach set to true, the layout's views become children of this view.
        inflaterFactory.getLayoutInflater(context).inflate(R.layout.view_bank_account, this,  true);
    }

    public static class BankAccountViewFactory {

        public BankAccountView create(Context context, AttributeSet attrs) {
            return new BankAccountView(context, attrs);
        }

    }
}
