/*
 * Account identifiers returned by the HEM lookup; immutable apart from the list, and Serializable
 * so it can be written through Java serialization.
 */
package com.cyteria.cma.aepmobileapp.network.hem;

import java.io.Serializable;
import java.util.ArrayList;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

@Data
@AllArgsConstructor
@Builder
public class HEMApiAccount implements Serializable {
    private final String opCo;
    private final String utility_customerId;
    private final ArrayList<Long> utility_accountIds;
}
