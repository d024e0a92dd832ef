/*
 * Activity that creates one impl object along with itself and returns that same object from every
 * getPresenter call.
 */
package com.cyteria.cma.aepmobileapp.settings.averagemonthlypayments;

import com.cyteria.cma.aepmobileapp.activity.BaseFlowActivity;

public class AverageMonthlyPaymentsActivityQtn extends BaseFlowActivity {

    private final AverageMonthlyPaymentsActivityImpl impl = new AverageMonthlyPaymentsActivityImpl();

    @Override
    public AverageMonthlyPaymentsActivityImpl getPresenter() {
        return impl;
    }
}
