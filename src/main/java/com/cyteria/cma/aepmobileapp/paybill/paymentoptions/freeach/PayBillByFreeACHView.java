/*
 * Linear layout that hands its lifecycle to a helper obtained from a static factory. The helper is
 * created and attached in the constructor. It is opened when the view is attached to a window and
 * closed when the view is detached.
 */
package com.cyteria.cma.aepmobileapp.paybill.paymentoptions.freeach;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The view for the Free ACH payment method
 *
 */
public class PayBillByFreeACHView extends LinearLayout {

    /**
     * Shared by all instances, so replacing it changes which helper every view built afterwards
     * receives.
     */
    static PayBillByFreeACHView.ImplFactory implFactory = new PayBillByFreeACHView.ImplFactory();

    PayBillByFreeACHViewHelper impl;

    public PayBillByFreeACHView(Context context, AttributeSet attrs) {
        super(context, attrs);

        impl = getImplFactory().createImpl();

        impl.attachView(this);
    }

    /**
     * Overridable, so a subclass can supply a factory other than the shared static one.
     */
    protected ImplFactory getImplFactory() {
        return PayBillByFreeACHView.implFactory;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        impl.onOpen(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        impl.onClose(this);
    }

    static class ImplFactory {
        public PayBillByFreeACHViewHelper createImpl() {
            return new PayBillByFreeACHViewHelper();
        }
    }
}
