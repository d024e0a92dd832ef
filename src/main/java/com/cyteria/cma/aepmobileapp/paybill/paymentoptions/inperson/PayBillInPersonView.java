/*
 * A layout that, when constructed, gets a new presenter from a static factory and passes itself to
 * setup, which injects, inflates content into this view and binds the click.
 */
package com.cyteria.cma.aepmobileapp.paybill.paymentoptions.inperson;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class PayBillInPersonView extends LinearLayout {

    static PayBillInPersonFactory factory = new PayBillInPersonFactory();
    public PayBillInPersonView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The presenter is not kept in a field; the click listener set in setup holds it.
        final PayBillInPersonPresenter presenter = factory.create();
        presenter.setup(this);
    }

    static class PayBillInPersonFactory {
        public PayBillInPersonPresenter create() {
            return new PayBillInPersonPresenter();
        }
    }
}
