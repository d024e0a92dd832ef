/*
 * Decides from the session's account whether it qualifies, using separate rules for prepay and
 * regular accounts; both rules require status code "A".
 */
package com.cyteria.cma.aepmobileapp.utils;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.service.ApiAccount;
import com.cyteria.cma.aepmobileapp.service.PrepayDetails;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;

import java.util.Date;
import java.util.Objects;

public class EligibilityChecker {

    public boolean isEligible(@NonNull ServiceContext session) {
        ApiAccount apiAccount = session.getAccount();

        Double disconnectAmount1 = apiAccount.getDisconnectAmount1();
        Date disconnectDate1 = apiAccount.getDisconnectDate1();

        boolean isPrepayEligible;

        // Prepay accounts are decided here and return early: balance -5 with threshold 20
        // qualifies, while balance 0 with threshold 0 does not.
        if (apiAccount.getPrepay()) {
            // The prepay balance is the range's lower bound and its threshold the upper bound.
            PrepayDetails prepayDetails = apiAccount.getPrepayDetails();
            double lowerBalance = prepayDetails.getBalance();
            double upperBalance = prepayDetails.getBalanceThreshold();

            isPrepayEligible = Objects.equals(apiAccount.getAccountStatusCode(), "A")
                    && lowerBalance <= 0.0
                    && upperBalance > lowerBalance;

            return isPrepayEligible;
        } else {
            isPrepayEligible = null != disconnectAmount1;
        }

        if (!isPrepayEligible) return false;

        // Regular accounts need a disconnect amount strictly above 10 and a disconnect date, so
        // 10.00 fails and 10.01 passes. A null amount has already returned false, so unboxing here
        // cannot meet null.
        return Objects.equals(apiAccount.getAccountStatusCode(), "A")
               && disconnectAmount1 > 10
               && disconnectDate1 != null;
    }
}
