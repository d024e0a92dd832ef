/*
 * Decides whether the trip-fees dialog is needed and formats the fee lines shown in it.
 */
package com.cyteria.cma.aepmobileapp.outages.reportoutage.createticket.describeoutage;

import androidx.annotation.NonNull;

public class TripFeesHelper {

    /**
     * The outage number that counts as no ticket; it is compared with equals, so a null number
     * never matches.
     */
    private static final String NO_OUTAGE_TICKET       = "0000000";

    @NonNull
    private String join(@NonNull String[] stringArray) {
        StringBuilder builder = new StringBuilder();
        for (String string : stringArray){
            if (builder.length() > 0){
                builder.append("\n");
            }
            builder.append(string);
        }
        return builder.toString();
    }

    public String formatTripFees(@NonNull String[] stringArray) {
        return join(stringArray);
    }

    public boolean hasNoOutageTicketWithFees(String outageNumber, String[] stringArray) {
        boolean stringArrayHasData = stringArray != null && 0 < stringArray.length;
        return NO_OUTAGE_TICKET.equals(outageNumber) && stringArrayHasData;
    }
}
