/*
 * Raw interval usage for one account, with the same identifying fields as HEMBillingUsage but raw
 * interval streams and settable fields. It is built with the all-args constructor or the
 * with-prefixed builder.
 */
package com.cyteria.cma.aepmobileapp.network.hem;

import java.io.Serializable;
import java.util.ArrayList;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

@Data
@AllArgsConstructor
@Builder(setterPrefix = "with")
public class HEMRawIntervalUsage implements Serializable {
    private String utilityCode;
    private String utilityCustomerId;
    private String fuelType;
    private String start;
    private String end;
    private String timezone;
    private String unit;
    private ArrayList<HEMRawIntervalStream> streams;
}
