/*
 * One raw interval reading, made of usage, start and end strings and read type, with no cost.
 */
package com.cyteria.cma.aepmobileapp.network.hem;

import java.io.Serializable;

import lombok.Data;

@Data
public class HEMRawInterval implements Serializable {
    private Double usage;
    private String start;
    private String end;
    private String readType;
}
