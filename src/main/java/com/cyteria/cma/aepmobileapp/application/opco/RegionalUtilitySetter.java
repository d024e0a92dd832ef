/*
 * Lets callers switch, by account number, which region an implementation answers for.
 */
package com.cyteria.cma.aepmobileapp.application.opco;

public interface RegionalUtilitySetter {
    void setRegionalUtility(String accountNumber);
}
