/*
 * A relative layout that injects its inflater factory from the application component and then
 * inflates the pay-bill layout into itself.
 */
package com.cyteria.cma.aepmobileapp.paybill.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.utils.CommonUtils;
import com.cyteria.cma.aepmobileapp.utils.LayoutInflaterFactory;

import javax.inject.Inject;

public class PayBillView extends RelativeLayout {

    @Inject protected LayoutInflaterFactory factory = new LayoutInflaterFactory();

    public PayBillView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Injection runs before inflation, so any factory the component injects replaces the
        // field's default before it is used.
        CommonUtils.getCmaApplication(context).getComponent().inject(this);

        factory.getLayoutInflater(context).inflate(R.layout.view_pay_bill, this, true);
    }
}
