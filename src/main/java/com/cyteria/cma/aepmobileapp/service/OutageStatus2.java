package com.cyteria.cma.aepmobileapp.service;

import androidx.annotation.StringRes;

import com.cyteria.cma.aepmobileapp.R;

/**
 * apiString must equal the service value exactly, including case. RESOLVED_OUTAGE and NO_OUTAGE
 * share one message.
 */
public enum OutageStatus2 {
    CURRENT_OUTAGE("Outage", R.string.out_msg_outage),
    RESOLVED_OUTAGE("Restored", R.string.out_no_outage_reported_long),
    NO_OUTAGE("No Outage", R.string.out_no_outage_reported_long),
    UNAVAILABLE("Unavailable", R.string.unavailable_fem_enable),
    /**
     * With a null apiString this constant can never be matched by value. fromApiString returns it
     * only as the fallback.
     */
    UNRECOGNIZED(null, 2131887376);


    private final String apiString;
    @StringRes
    private final int outageMessageId;

    OutageStatus2(String apiValue, @StringRes int outageMessageId) {
        this.apiString = apiValue;
        this.outageMessageId = outageMessageId;
    }

    /**
     * Converts an api string to the matching outage status. Returns {@code UNRECOGNIZED}
     * when the api string does not match any of the outage statuses, and when {@code apiValue} itself
     * is {@code null}
     *
     * @param apiValue String from service indicating outage status
     * @return matching {@link OutageStatus2}, or {@code UNRECOGNIZED} if {@link OutageStatus2} is not recognized
     * or {@code apiValue} is {@code null}
     */
    public static OutageStatus2 fromApiString(String apiValue) {
        if (apiValue == null) {
            return UNRECOGNIZED;
        }
        for (OutageStatus2 status : values()) {
            // Calling equals on apiValue means the null apiString of UNRECOGNIZED never throws.
            // The match is case-sensitive, so "outage" gives UNRECOGNIZED.
            if (apiValue.equals(status.apiString)) {
                return status;
            }
        }
        return UNRECOGNIZED;
    }

    @StringRes
    public int getOutageMessageId() {
        return outageMessageId;
    }


}
