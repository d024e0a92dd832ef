/*
 * Empty flow state object with no fields to hold or restore.
 */
package com.cyteria.cma.aepmobileapp.settings.averagemonthlypayments;

import com.cyteria.cma.aepmobileapp.activity.FlowState;

public class AverageMonthlyPaymentsState
        implements FlowState {

    public AverageMonthlyPaymentsState() {
    }
}
