/*
 * Pairs the current bill with the same period a year earlier, which HEMBillComparison uses as the
 * base for its year-over-year strings.
 */
package com.cyteria.cma.aepmobileapp.network.hem;

import java.io.Serializable;
import java.util.ArrayList;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode
@ToString
public class HEMBillUsageLastYear implements Serializable {

    ArrayList<HEMAnalysisResults> analysisResults;

    HEMBillData currentBill;

    /**
     * Base for bill comparison
     */
    HEMBillData lastYearBill;
}
