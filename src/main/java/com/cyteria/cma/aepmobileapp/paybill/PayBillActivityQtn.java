/*
 * Flow activity that builds one PayBillScreen when constructed and returns that same instance as
 * its presenter.
 */
package com.cyteria.cma.aepmobileapp.paybill;

import com.cyteria.cma.aepmobileapp.activity.BaseFlowActivity;

public class PayBillActivityQtn extends BaseFlowActivity {
    private PayBillScreen impl;

    public PayBillActivityQtn() {
        impl = new PayBillScreen();
    }

    @Override
    public PayBillScreen getPresenter() {
        return impl;
    }
}
