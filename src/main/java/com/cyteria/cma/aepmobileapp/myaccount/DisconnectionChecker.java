/*
 * Decides whether the current account is at risk of disconnection by combining three checks on the
 * service context: a prepay balance under its threshold, the eligibility rules, or the SCB flag.
 * Any one of them being true makes isDisconnectionRisk true.
 */
package com.cyteria.cma.aepmobileapp.myaccount;

import com.cyteria.cma.aepmobileapp.service.PrepayDetails;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;
import com.cyteria.cma.aepmobileapp.utils.EligibilityChecker;

public class DisconnectionChecker {

    EligibilityChecker disconnectionRules;
    private final ServiceContext serviceContext;

    public DisconnectionChecker(final ServiceContext serviceContext) {
        disconnectionRules = new EligibilityChecker();
        this.serviceContext = serviceContext;
    }

    public boolean isDisconnectionRisk(){
        return isBalanceBelowThreshold() || meetsDisconnectionRules() || isServiceFlagged();
    }

    public boolean isBalanceBelowThreshold() {
        PrepayDetails details = serviceContext.getAccount().getPrepayDetails();

        if (details == null) {
            return false;
        }

        Double threshold = details.getBalanceThreshold();

        // Strictly below: a balance of 5.00 with a threshold of 10.00 is true, and equal values
        // are false; the threshold is unboxed, so it must be non-null.
        return details.getBalance() < threshold;
    }

    public boolean meetsDisconnectionRules(){
        return disconnectionRules.isEligible(serviceContext);
    }

    public boolean isServiceFlagged() {
        return serviceContext.isScbAccount();
    }
}
