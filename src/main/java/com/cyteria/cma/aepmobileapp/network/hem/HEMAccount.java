/*
 * Lombok value type holding an operating-company code, a utility customer id and that customer's
 * numeric account ids; @Data with final fields gives getters, equals, hashCode and toString but no
 * setters.
 */
package com.cyteria.cma.aepmobileapp.network.hem;

import java.util.ArrayList;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

@Data
@AllArgsConstructor
@Builder
public class HEMAccount {
    private final String opco;
    private final String utilityCustomerId;
    private final ArrayList<Long> utilityAccountIds;
}
