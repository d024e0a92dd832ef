/*
 * Serializable fragment argument carrying the masked service address; Lombok @Data generates its
 * constructor and getter.
 */
package com.cyteria.cma.aepmobileapp.outages.reportoutage.createticket;

import java.io.Serializable;

import lombok.Data;

@Data
public class CreateTicketParameters implements Serializable {
    private final String maskedAddress;
}
