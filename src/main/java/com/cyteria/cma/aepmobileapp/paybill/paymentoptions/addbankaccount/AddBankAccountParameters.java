/*
 * Holds the serializable screen flags stored in the fragment arguments under
 * "FRAGMENT_PARAMETER_KEY"; Lombok @Data generates the constructor and the getters.
 */
package com.cyteria.cma.aepmobileapp.paybill.paymentoptions.addbankaccount;

import java.io.Serializable;

import lombok.Data;

@Data
public class AddBankAccountParameters implements Serializable {
    private final boolean almostDone;

    private final boolean interruptFlow;

    private final boolean isEditingPaymentAccount;
}
