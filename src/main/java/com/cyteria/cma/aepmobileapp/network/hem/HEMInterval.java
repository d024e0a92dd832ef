/*
 * One billing interval with usage, cost and bill date, which can be converted into the app's
 * CalculatedEnergyUsage.
 */
package com.cyteria.cma.aepmobileapp.network.hem;

import com.cyteria.cma.aepmobileapp.energy.CalculatedEnergyUsage;

import java.io.Serializable;

import lombok.Data;

@Data
public class HEMInterval implements Serializable {
    private Double usage;
    private String start;
    private String end;
    private Double providedCost;
    private String billDate;
    private String readType;

    /**
     * usage is a boxed Double, so a null usage throws NullPointerException at usage.toString(),
     * while a null billDate becomes an empty read date. For example, usage 12.5 gives kwh "12.5".
     */
    public CalculatedEnergyUsage toEnergyUsage() {
        String billDateToConvert = "";
        if(billDate != null) {
            billDateToConvert = billDate.toString();
        }
        return CalculatedEnergyUsage.builder()
                .kwh(usage.toString())
                .cost(providedCost)
                .readDate(billDateToConvert)
                .build();
    }
}
