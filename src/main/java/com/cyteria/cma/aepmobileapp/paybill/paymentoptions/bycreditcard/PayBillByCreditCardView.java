/*
 * Layout host for the credit-card option; its constructor creates a CreditCardOptionView and hands
 * itself over so the delegate inflates and binds the layout.
 */
package com.cyteria.cma.aepmobileapp.paybill.paymentoptions.bycreditcard;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class PayBillByCreditCardView extends LinearLayout {

    static class ViewFactory {
        CreditCardOptionView createDelegate(){
            return new CreditCardOptionView();
        }
    }

    /**
     * Static and non-final, so code in this package can swap in a factory that returns another
     * delegate.
     */
    static ViewFactory factory = new ViewFactory();

    public PayBillByCreditCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        CreditCardOptionView cardOptionView = factory.createDelegate();
        // The delegate is kept only in a local, and no attach or detach callbacks are forwarded to
        // it.
        cardOptionView.attachView(this);
    }
}
