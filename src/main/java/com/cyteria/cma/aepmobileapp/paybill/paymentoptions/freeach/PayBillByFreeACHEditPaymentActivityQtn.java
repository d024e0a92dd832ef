/*
 * Flow activity whose presenter is a FreeAchEditPaymentFragment, created once with the activity
 * and returned on every getPresenter call.
 */
package com.cyteria.cma.aepmobileapp.paybill.paymentoptions.freeach;

import com.cyteria.cma.aepmobileapp.activity.BaseFlowActivity;

public class PayBillByFreeACHEditPaymentActivityQtn extends BaseFlowActivity {

    private FreeAchEditPaymentFragment impl = new FreeAchEditPaymentFragment();

    @Override
    public FreeAchEditPaymentFragment getPresenter() {
        return impl;
    }
}
