/*
 * Request event carrying a comparison period; unlike its siblings, equality ignores inherited
 * SecurityCodeAwareEvent fields because callSuper is false.
 */
package com.cyteria.cma.aepmobileapp.bus.hem;

import com.cyteria.cma.aepmobileapp.bus.security.SecurityCodeAwareEvent;
import com.cyteria.cma.aepmobileapp.service.ComparisonPeriod;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper=false)
public class BillComparisonRequestEvent extends SecurityCodeAwareEvent {

    /**
     * Non-final, so it starts null and is set through the Lombok setter.
     */
    ComparisonPeriod billComparisonType;

}
