/*
 * Immutable network request event holding every field of a new outage ticket. Its all-args
 * constructor is package-private, so code in other packages must create it through the Lombok
 * builder. Equality and hash code also cover the superclass state.
 */
package com.cyteria.cma.aepmobileapp.bus.reportoutage;

import com.cyteria.cma.aepmobileapp.bus.network.NetworkRequestEvent;
import com.cyteria.cma.aepmobileapp.service.OutageSituation;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@ToString
@EqualsAndHashCode(callSuper = true)
@Getter
@Builder
@AllArgsConstructor(access = AccessLevel.PACKAGE)
public class CreateTicketRequestEvent extends NetworkRequestEvent {

    /**
     * This deprecated field and outagePremiseNumber are still built, compared and exposed like the
     * other fields.
     */
    @Deprecated
    private final String outageAccountNumber;

    @Deprecated
    private final String outagePremiseNumber;

    private final String outageAccountCode;

    private final String accountPhoneNumber;
    private final boolean checkedBreaker;
    private final String comments;
    private final String contactName;
    private final String contactPhoneNumber;

    private final String directions;

    /**
     * For the boolean isX fields, Lombok keeps the name as the getter, for example
     * isNeighborOut().
     */
    private final OutageSituation situation;
    private final boolean isNeighborOut;
    private final boolean isLoggedIn;
}
