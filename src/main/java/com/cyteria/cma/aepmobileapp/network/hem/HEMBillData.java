package com.cyteria.cma.aepmobileapp.network.hem;

import java.io.Serializable;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * POJO for data shared across multiple responses.
 */
@Getter
@EqualsAndHashCode
@ToString
public class HEMBillData implements Serializable {

    /**
     * usage cost.
     */
    private Double charges;

    /**
     * usage quantity.
     */
    private Double usage;

    /**
     * start date of usage period.
     */
    private String startDate;

    /**
     * end date of usage period.
     */
    private String endDate;

    /**
     * number of days of usage.
     */
    private Float numberOfDays;


    /**
     * Unboxes charges, so null throws NullPointerException; callers check getCharges() first.
     * Rounds half up: 10.5 gives 11, -10.5 gives -10.
     */
    public int getChargesRounded() {
        return (int) Math.round(charges);
    }

}
