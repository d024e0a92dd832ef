/*
 * Records the last transaction id as one Crashlytics key. It holds the envelope's id, "N/A" or
 * "N/A-TIMEOUT", and each call overwrites it.
 */
package com.cyteria.cma.aepmobileapp.service;

import com.cyteria.cma.aepmobileapp.analytics.CrashlyticsWrapper;
import com.cyteria.cma.aepmobileapp.network.ErrorEnvelope;

public class TransactionLogger {

    private static final String NOT_AVAILABLE = "N/A";
    private static final String TIME_OUT = "N/A-TIMEOUT";
    private static final String LAST_TRANSACTION_ID = "LAST_TRANSACTION_ID";
    CrashlyticsWrapper crashlyticsWrapper = new CrashlyticsWrapper();

    public void setTransactionId(ErrorEnvelope errorResponse) {
        // A null envelope falls back to the "N/A" marker instead of writing a null id.
        if(errorResponse != null) {
            crashlyticsWrapper.setString(LAST_TRANSACTION_ID, errorResponse.getTransactionId());
        }else {
            setNotAvailableId();
        }
    }

    /**
     * Used for transport failures, so crash reports can tell them apart from responses without an
     * id.
     */
    public void setTimeoutId() {
        crashlyticsWrapper.setString(LAST_TRANSACTION_ID, TIME_OUT);
    }

    public void setNotAvailableId() {
        crashlyticsWrapper.setString(LAST_TRANSACTION_ID, NOT_AVAILABLE);
    }
}
