/*
 * Builds the free_ach_confirmation alert event. Its one field of its own records whether the
 * account is prepay, as the string that CommonUtils.yesNo returns for the flag.
 */
package com.cyteria.cma.aepmobileapp.bus.analytics;

import com.cyteria.cma.aepmobileapp.analytics.AlertEvent;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;
import com.cyteria.cma.aepmobileapp.utils.CommonUtils;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * callSuper = true makes equals and hashCode also compare the inherited AlertEvent state, not just
 * isPrepay.
 */
@EqualsAndHashCode(callSuper = true)
@Data
@Name("free_ach_confirmation")
public class FreeACHConfirmation extends AlertEvent {

    @Name("isPrepay")
    private final String isPrepay;

    public FreeACHConfirmation(boolean isPrepay) {
        // Both AlertEvent constructor arguments are null here, while the other alert events in
        // this package pass an enum and a string.
        super(null, null);
        this.isPrepay = CommonUtils.yesNo(isPrepay);
    }
}
