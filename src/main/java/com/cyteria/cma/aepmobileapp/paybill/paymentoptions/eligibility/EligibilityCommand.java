/*
 * One step in the eligibility chain: execute returns true when it has handled the request, and
 * later steps must then not run.
 */
package com.cyteria.cma.aepmobileapp.paybill.paymentoptions.eligibility;

public interface EligibilityCommand {
    boolean execute();
}
