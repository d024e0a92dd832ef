/*
 * BillingHistory with fixed arguments: account_summary and a true flag.
 */
package com.cyteria.cma.aepmobileapp.bus.analytics;

public class SCBBillingHistory extends BillingHistory {

    public SCBBillingHistory() {
        super("account_summary", true);
    }
}
