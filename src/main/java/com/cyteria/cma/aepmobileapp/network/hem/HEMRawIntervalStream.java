/*
 * Groups the raw intervals that belong to one utility service point ID.
 */
package com.cyteria.cma.aepmobileapp.network.hem;

import java.io.Serializable;
import java.util.ArrayList;

import lombok.Data;

@Data
public class HEMRawIntervalStream implements Serializable {
    private ArrayList<HEMRawInterval> intervals;
    private String utilityServicePointId;
}
