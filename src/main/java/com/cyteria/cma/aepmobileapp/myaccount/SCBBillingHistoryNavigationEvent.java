package com.cyteria.cma.aepmobileapp.myaccount;

/**
 * Asks the drawer to show the billing history of an SCB account.
 */
public class SCBBillingHistoryNavigationEvent {
}
