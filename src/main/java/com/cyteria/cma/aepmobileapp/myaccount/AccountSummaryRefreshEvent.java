package com.cyteria.cma.aepmobileapp.myaccount;

/**
 * Posted when an account is selected before the Account Summary was populated.
 */
public class AccountSummaryRefreshEvent {
}
