/*
 * Read-only data holder pairing an analysis name with the cost difference it explains.
 */
package com.cyteria.cma.aepmobileapp.network.hem;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode
@ToString
public class HEMAnalysisResults {
    String analysisName;
    Double costDifferenceExplained;
}
