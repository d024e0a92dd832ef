/*
 * A LinearLayout that, when constructed, gets a PayBillByPhoneImpl from the static factory, keeps
 * it in impl and attaches itself, which injects dependencies and builds the panel.
 */
package com.cyteria.cma.aepmobileapp.paybill.paymentoptions.byphone;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class PayBillByPhoneView extends LinearLayout {

    PayBillByPhoneImpl impl;
    /**
     * Replacing this static factory changes the impl that every view constructed afterwards gets.
     */
    static ViewFactory factory = new ViewFactory();

    public PayBillByPhoneView(Context context, AttributeSet attrs) {
        super(context, attrs);

        impl = factory.create();

        impl.attachView(this);
    }

    static class ViewFactory {
        public PayBillByPhoneImpl create() {
            return new PayBillByPhoneImpl();
        }
    }
}
