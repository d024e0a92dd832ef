/*
 * Account holder view that inflates the full-size account_holder_view layout in its constructor,
 * so it is ready to bind once built.
 */
package com.cyteria.cma.aepmobileapp.view.accountholder;

import android.content.Context;
import android.util.AttributeSet;

import com.cyteria.cma.aepmobileapp.R;

public class AccountHolderLargeView extends AccountHolderBaseView {
    public AccountHolderLargeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateLayout(getLayout(), context, attrs);
    }

    static int getLayout() {
        return R.layout.account_holder_view;
    }
}
