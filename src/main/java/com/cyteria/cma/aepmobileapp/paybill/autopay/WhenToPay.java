/*
 * Lists the two auto-pay timings offered in the when-to-pay spinner, each with a display string
 * resource and a service value. fromServiceValue maps a service string back to its constant.
 */
package com.cyteria.cma.aepmobileapp.paybill.autopay;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.view.SpinnerEnum;

public enum WhenToPay implements SpinnerEnum {

    ON_DUE_DATE(R.string.on_due_date, "OnDueDate", "OnDueDate"),
    UPON_BILL_ARRIVAL(R.string.upon_bill_arrival, "UponBillArrival", "UponBillArrival");

    private final int stringId;
    private final String serviceValue;
    private final String oracleValue;

    private WhenToPay(@StringRes int stringId, String serviceValue, String oracleValue) {
        this.stringId = stringId;
        this.serviceValue = serviceValue;
        this.oracleValue = oracleValue;
    }

    @Override
    public int getStringId() {
        return stringId;
    }

    /**
     * The string fromServiceValue matches against, for example "OnDueDate" for ON_DUE_DATE.
     */
    public String getServiceValue() {
        return serviceValue;
    }


    @Nullable
    public static WhenToPay fromServiceValue(String serviceValue) {
        WhenToPay[] values = WhenToPay.values();
        for (WhenToPay whenToPay : values) {
            if (whenToPay.getServiceValue().equals(serviceValue)) {
                return whenToPay;
            }
        }

        return null;
    }
}
