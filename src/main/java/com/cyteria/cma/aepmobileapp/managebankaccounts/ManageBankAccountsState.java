/*
 * Flow state for bank account management, holding one payment account list whose accessors Lombok
 * generates.
 */
package com.cyteria.cma.aepmobileapp.managebankaccounts;

import com.cyteria.cma.aepmobileapp.activity.FlowState;

import lombok.Data;

import app.payment.PaymentAccountList;

@Data
/**
 * Manage Bank Accounts - State
 */
class ManageBankAccountsState implements FlowState {
    private PaymentAccountList cmaPaymentAccounts;
}
