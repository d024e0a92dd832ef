/*
 * Serializable wrapper that carries one payment account list into the flow; Lombok supplies the
 * constructor, getter, equality and toString.
 */
package com.cyteria.cma.aepmobileapp.managebankaccounts;

import app.payment.PaymentAccountList;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@EqualsAndHashCode
@ToString
@AllArgsConstructor
public class ManageBankAccountsArgs implements Serializable {
    @Getter
    private final PaymentAccountList cmaPaymentAccounts;
}
