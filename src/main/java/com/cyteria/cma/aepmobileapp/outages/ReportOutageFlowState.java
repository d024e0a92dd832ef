/*
 * Mutable state carried through the outage-report flow, extending the find-account state with
 * account, premise, contact and situation details plus checklist flags and trip fees; Lombok
 * generates accessors, toString and an equals/hashCode that also includes the superclass fields.
 */
package com.cyteria.cma.aepmobileapp.outages;

import com.cyteria.cma.aepmobileapp.findaccount.FindAccountState;
import com.cyteria.cma.aepmobileapp.service.OutageSituation;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class ReportOutageFlowState  extends FindAccountState  {
	private String outageAccountNumber;
	private String outagePremiseNumber;
	private String outageAccountCode;
	private String outageStateCode;
	private boolean hasDirections;
	private String contactName;
	private String phoneNumber;
	private OutageSituation outageSituation;
	private boolean externalBreakerChecked;
	private boolean neighborsPowerOut;
	private String outageNumber;
	private String[] tripFees;
}
