/*
 * Defines the pay_bill user event from a location supplied by the caller and a prepay flag, which
 * CommonUtils.yesNo turns into a string.
 */
package com.cyteria.cma.aepmobileapp.bus.analytics;

import com.cyteria.cma.aepmobileapp.analytics.UserEvent;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;
import com.cyteria.cma.aepmobileapp.utils.CommonUtils;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@Name("pay_bill")
public class PayBill extends UserEvent {

    @Name("isPrepay")
    private final String isPrepay;

    public PayBill(String actionLocation, boolean isPrepay) {
        // This uses the single-argument UserEvent constructor, so no event type is passed.
        super(actionLocation);
        this.isPrepay = CommonUtils.yesNo(isPrepay);
    }

}
