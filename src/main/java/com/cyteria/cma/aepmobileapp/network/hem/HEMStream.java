/*
 * Serializable record of one service point's identifier and its list of intervals, exposed through
 * getters only.
 */
package com.cyteria.cma.aepmobileapp.network.hem;

import java.io.Serializable;
import java.util.ArrayList;

import lombok.EqualsAndHashCode;
import lombok.ToString;

@EqualsAndHashCode
@ToString
public class HEMStream implements Serializable {

    private ArrayList<HEMInterval> intervals;
    private String utilityServicePointId;

    /**
     * Returns the stored list itself, so callers changing it change this object.
     */
    public ArrayList<HEMInterval> getIntervals() {
        return intervals;
    }

    public String getUtilityServicePointId() {
        return utilityServicePointId;
    }
}
