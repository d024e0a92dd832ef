/*
 * Turns an AccountApiResponse into an Account in a single convert() call. It first derives the
 * display phone number and, when the response has a prepay block, a PrepayDetails with its usage
 * history converted entry by entry. It then copies or normalises each response field into an
 * AccountBuilder and builds. Flags that may be absent go through booleanOrDefault, billing and
 * address values are read by name path through getNestedField, and the prepay flag comes from
 * isActiveAccountStatus(). The converter has no fields, so one instance can serve any number of
 * calls.
 */
package com.cyteria.cma.aepmobileapp.service;

import static com.cyteria.cma.aepmobileapp.utils.CommonUtils.booleanOrDefault;
import static com.cyteria.cma.aepmobileapp.utils.CommonUtils.getNestedField;
import static com.cyteria.cma.aepmobileapp.utils.CommonUtils.isYes;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import account.AccountApiResponse;
import account.PhoneNumbers;
import account.Prepay;
import display.AddressFormatter;
import display.PhoneNumberDisplay;

public class AccountConverter implements ApiCallback.ResponseConverter<AccountApiResponse, Account> {


    /**
     * Never returns null: a null history becomes an empty list, and each entry keeps its billed
     * kWh, amount and date, in the input order.
     */
    @NonNull
    private List<PrepayDetails.PrepayUsageHistory> convertPrepayItems(List<Prepay.UsageHistory> usageHistory) {
        List<PrepayDetails.PrepayUsageHistory> prepayItems = new ArrayList<>();

        if (usageHistory != null) {
            for (Prepay.UsageHistory usage : usageHistory) {
                PrepayDetails.PrepayUsageHistory prepayItem = new PrepayDetails.PrepayUsageHistory(usage.getBilledKWH(),
                        usage.getBilledAmount(),
                        usage.getBilledDate());
                prepayItems.add(prepayItem);
            }
        }

        return prepayItems;
    }

    /**
     * A missing hasDirections flag defaults to true, while every other missing billing or program
     * flag defaults to false. isAmi is passed exactly as the response gives it, and isSCB is true
     * only when isYes accepts the SCB status code.
     */
    @Override
    public Account convert(@NonNull final AccountApiResponse accountResponse) {
        // Phone number
        PhoneNumbers phoneNumbers = PhoneNumbers.builder()
                .setPhoneNumber1(accountResponse.getPhoneNumber1())
                .setPhoneNumber1UsageCode(accountResponse.getPhoneNumber1UsageCode())
                .setPhoneNumber2(accountResponse.getPhoneNumber2())
                .setPhoneNumber2UsageCode(accountResponse.getPhoneNumber2UsageCode())
                .build();
        // Built from both numbers and their usage codes; only the formatted result is kept on the
        // account.
        PhoneNumberDisplay phoneNumberDisplay = new PhoneNumberDisplay(phoneNumbers);

        //Prepay
        Prepay prepay = accountResponse.getPrepay();
        // Without a prepay block the details stay null, and getLevelPaymentSummary() then reports
        // zeros; the response's deferred balance is stored as carryoverBalance.
        PrepayDetails prepayDetails = prepay == null ? null : PrepayDetails.builder()
                .averageDailyCost(prepay.getAverageDailyCost())
                .balance(prepay.getBalance())
                .balanceThreshold(prepay.getBalanceThreshold())
                .closeDate(prepay.getCloseDate())
                .carryoverBalance(prepay.getDeferredBalance())
                .disconnectionDate(prepay.getDisconnectionDate())
                .projectedDaysLeft(prepay.getProjectedDaysLeft())
                .setupAmount(prepay.getSetupAmount())
                .setupAmountReceived(prepay.getSetupAmountReceived())
                .setupExpirationDate(prepay.getSetupExpirationDate())
                .setupRequirement(prepay.getSetupRequirement())
                .unenrollDate(prepay.getUnenrollDate())
                .usageHistory(convertPrepayItems(prepay.getUsageHistory()))
                .build();

        // Account
        Account.AccountBuilder builder = Account.newBuilder()
                .primaryCustName(accountResponse.getPrimaryCustName())
                .premiseStreet(AddressFormatter.formatShortLine(accountResponse.getServiceAddress()))
                .premiseCityStateZip(AddressFormatter.formatFullLine(accountResponse.getServiceAddress()))

                .premiseCity(accountResponse.getServiceAddress().getCity())
                .premiseState(accountResponse.getServiceAddress().getStateCode())
                .premiseZip(accountResponse.getServiceAddress().getZipCode())

                .mailingStreet1(AddressFormatter.getPrimary(accountResponse.getMailingAddress()))
                .mailingStreet2(AddressFormatter.getSecondary(accountResponse.getMailingAddress()))
                .mailingCityStateZip(AddressFormatter.formatFullLine(accountResponse.getMailingAddress()))

                .phoneNumber(phoneNumberDisplay.getFormattedPhone())

                .balanceAmount(accountResponse.getBalanceAmount())
                .balanceDueDate(accountResponse.getBalanceDueDate())
                .lastPaymentAmount(accountResponse.getLastPaymentAmount())
                .balancePastDue(accountResponse.getBalancePastDue())
                .disconnectDate1(accountResponse.getDisconnectDate1())
                .disconnectAmount1(accountResponse.getDisconnectAmount1())
                .nextMeterReadDate(accountResponse.getNextMeterReadDate())
                .meterTurnOnDate(accountResponse.getMeterTurnOnDate())

                .accountNumber(accountResponse.getAccountNumber())
                .checkDigit(accountResponse.getCheckDigit())
                .accountCode(accountResponse.getAccountCode())
                .hasDirections(booleanOrDefault(accountResponse.hasDirections(), true))
                .isDNP(booleanOrDefault(accountResponse.isDNP(), false))
                .isPIP(booleanOrDefault(accountResponse.getIsPIP(), false))
                .isEPA(booleanOrDefault(accountResponse.getIsEPA(), false))
                .consumerId(getNestedField(accountResponse, String.class, "billing", "consumerID"))
                .eBillStatus(DeliveryPreference.fromServiceString(getNestedField(accountResponse, String.class, "billing", "ebillStatus")))
                .eBillTerms(StatementType.fromServiceString(getNestedField(accountResponse, String.class, "billing", "ebillTerms")))
                .dnac(booleanOrDefault(getNestedField(accountResponse , Boolean.class, "billing","isDNAC" ),false))
                .isOnCPP(booleanOrDefault(getNestedField(accountResponse , Boolean.class, "billing","isOnCPP" ),false))
                .isInhousePaperless(booleanOrDefault(getNestedField(accountResponse , Boolean.class, "billing","isInhousePaperless" ),false))
                .isUserEmailEnrolledInhousePaperless(booleanOrDefault(getNestedField(accountResponse , Boolean.class, "billing","isUserEmailEnrolledInhousePaperless" ),false))
                .areOtherUsersEnrolledInHousePaperless(booleanOrDefault(getNestedField(accountResponse , Boolean.class, "billing","areOtherUsersEnrolledInHousePaperless" ),false))
                .prepay(isActiveAccountStatus(accountResponse.getPrepayStatusCode()))
                .accountStatusCode(accountResponse.getAccountStatusCode())
                .accountClassCode(accountResponse.getAccountClassCode())
                .premiseNumber(accountResponse.getPremiseNumber())
                .stateCode(getNestedField(accountResponse, String.class,"serviceAddress", "stateCode"))
                .prepayDetails(prepayDetails)
                .isAmi(accountResponse.isMeterIsAMI())
                .isSCB(isYes(accountResponse.getScbStatusCode()))
                .scbProviderName(accountResponse.getScbProviderName())
                .levelPaymentEnrolledProgram(accountResponse.getLevelPaymentEnrolledProgram())
                .levelPaymentAnniversaryMonth(accountResponse.getLevelPaymentAnniversaryMonth())
                .levelPaymentBillingAmount(accountResponse.getLevelPaymentBillingAmount())
                .levelPaymentDeferredAmount(accountResponse.getLevelPaymentDeferredAmount())
                .levelPaymentEligibilityCode(accountResponse.getLevelPaymentEligibilityCode())
                .levelPaymentEstimatedAmount(accountResponse.getLevelPaymentEstimatedAmount())
                .reconnectAmount(accountResponse.getReconnectAmount())
                .tariffCode(accountResponse.getTariffCode());

        // Pending and scheduled payment amounts are never set here and stay null in the builder;
        // Account derives both from its payments summary, which this method does not supply.
        return builder.build();
    }

    // Matches the status against the pipe-delimited list of codes A, P and NR
    public boolean isActiveAccountStatus(String statusCode) {
        // Both sides are wrapped in pipes so only whole codes match: "NR" and "P" are found, but
        // "N" becomes "|N|" and is not, and a null code becomes "|null|", which also fails.
        return "|A|P|NR|".contains("|" + statusCode + "|");
    }
}
