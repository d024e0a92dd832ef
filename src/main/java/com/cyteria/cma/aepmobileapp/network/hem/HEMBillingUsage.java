/*
 * Holds one billing-usage response: account identifiers, fuel type, period start and end strings,
 * timezone, unit, and streams of intervals. Lombok generates the getters, the all-args constructor
 * and the with-prefixed builder that the converter uses; the fields are final, but the streams
 * list stays mutable, which truncateIntervals relies on.
 */
package com.cyteria.cma.aepmobileapp.network.hem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

@Data
@AllArgsConstructor
@Builder(setterPrefix = "with")
public class HEMBillingUsage implements Serializable {
    private final String utilityCode;
    private final String utilityCustomerId;
    private final String fuelType;
    private final String start;
    private final String end;
    private final String timezone;
    private final String unit;
    private final ArrayList<HEMStream> streams;

    /**
     * Removes intervals from the end of the first stream's list, in place, until at most
     * numberWeeks remain; for example, 10 intervals with numberWeeks 4 drops the last six. Only
     * streams.get(0) is touched, so streams must be non-empty, and numberWeeks of zero or less
     * empties the list.
     */
    public void truncateIntervals(int numberWeeks) {
        List<HEMInterval> newIntervalList;
        boolean completed = true;
        while (completed){
            newIntervalList = streams.get(0).getIntervals();
            int listSize = newIntervalList.size();
            //more intervals than requested, so we can remove
            if( listSize > numberWeeks ){
                //remove last element
                newIntervalList.remove(listSize - 1);
            } else {
                //break out of loop
                completed = false;
            }
        }
    }
}
