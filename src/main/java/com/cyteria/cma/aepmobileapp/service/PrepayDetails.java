/*
 * Immutable, serializable snapshot of a prepay account's balances, setup requirements, key dates
 * and billed usage history, created through the Lombok builder. Lombok makes each field private
 * final with a getter, and @NonFinal leaves the class open to subclassing. Boxed types let any
 * value be null.
 */
package com.cyteria.cma.aepmobileapp.service;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import lombok.Builder;
import lombok.Value;
import lombok.experimental.NonFinal;

@Value
@NonFinal
@Builder
public class PrepayDetails implements Serializable {

    Double averageDailyCost;
    Double balance;
    Double balanceThreshold;
    Date closeDate;
    Double carryoverBalance;
    Date disconnectionDate;
    Integer projectedDaysLeft;
    Double setupAmount;
    Double setupAmountReceived;
    Date setupExpirationDate;
    String setupRequirement;
    Date unenrollDate;
    List<PrepayUsageHistory> usageHistory;

    @Value
    @NonFinal
    public static class PrepayUsageHistory implements Serializable {

        Integer billedKWH;
        Double billedAmount;
        Date billedDate;

    }
}
