/*
 * A serializable holder of three string resource ids, passed to the confirmation screen as a
 * fragment argument.
 */
package com.cyteria.cma.aepmobileapp.outages.reportoutage.createticket.outageflowtermination;

import java.io.Serializable;

import lombok.Data;

@Data
public class OutageFlowTerminationParameters implements Serializable {
    private final int header;
    private final int primaryMessage;
    private final int secondaryMessage;
}
