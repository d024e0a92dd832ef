/*
 * Immutable Lombok value holder for a single YesNoOption answer.
 */
package com.cyteria.cma.aepmobileapp.analytics.hem;

import com.cyteria.cma.aepmobileapp.usagedata.YesNoOption;

import lombok.Data;

@Data
public class SendHEMUsageHelpfulEvent {

    private final YesNoOption type;
}
