/*
 * A LinearLayout whose constructor takes a new PayBillByMailContent from the static factory and
 * binds it to itself, so a view inflated from XML is filled at once.
 */
package com.cyteria.cma.aepmobileapp.paybill.paymentoptions.bymail;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class PayBillByMailView extends LinearLayout {

    /**
     * Static and package-visible, so replacing it changes what every view constructed afterwards
     * binds.
     */
    static PayBillByMailView.ViewFactory factory = new ViewFactory();

    public PayBillByMailView(Context context, AttributeSet attrs) {
        super(context, attrs);

        factory.create().bind(this);
    }

    static class ViewFactory {

        public PayBillByMailContent create() {
            return new PayBillByMailContent();
        }
    }

}
