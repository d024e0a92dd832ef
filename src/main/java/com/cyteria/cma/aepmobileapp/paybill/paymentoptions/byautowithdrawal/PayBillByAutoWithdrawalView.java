/*
 * Layout host for the auto-withdrawal option that hands setup and lifecycle to an
 * AutoWithdrawalViewDelegate created in its constructor.
 */
package com.cyteria.cma.aepmobileapp.paybill.paymentoptions.byautowithdrawal;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class PayBillByAutoWithdrawalView extends LinearLayout {

    static class ViewFactory {
        AutoWithdrawalViewDelegate createDelegate() {
            return new AutoWithdrawalViewDelegate();
        }
    }

    /**
     * Static and non-final, so code in this package can swap the factory to supply a different
     * delegate to views built afterwards.
     */
    static ViewFactory factory = new ViewFactory();

    private final AutoWithdrawalViewDelegate impl;

    public PayBillByAutoWithdrawalView(Context context, AttributeSet attrs){
        super(context, attrs);
        this.impl = factory.createDelegate();
        // Runs during construction, so the layout is inflated and bound before the view is
        // attached to a window.
        this.impl.attachView(this);
    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Forwards attach and detach so the delegate can open and close its presenter with the
        // view's window lifetime.
        impl.onViewAttached(this);
    }


    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        impl.onViewDetached(this);
    }

}
