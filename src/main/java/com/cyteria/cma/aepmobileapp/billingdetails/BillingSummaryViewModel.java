/*
 * Turns prepay figures, the balance and the due date of an Account into display strings. It
 * returns the dashes placeholder whenever the source data is missing. It reads the account through
 * the inherited response field, and currency formatting uses formatCurrencyOrPlaceholder from
 * AccountSummaryText.
 */
package com.cyteria.cma.aepmobileapp.billingdetails;

import com.cyteria.cma.aepmobileapp.myaccount.AccountSummaryText;
import com.cyteria.cma.aepmobileapp.service.Account;
import com.cyteria.cma.aepmobileapp.service.PrepayDetails;
import com.cyteria.cma.aepmobileapp.utils.DateUtils2;

import java.util.Date;

public class BillingSummaryViewModel extends AccountSummaryText {


    public BillingSummaryViewModel(Account item) {
        super(item);
    }

    public String getBalanceText() {

        final PrepayDetails prepayDetails = response.getPrepayDetails();
        if (prepayDetails == null) {
            return "--";
        } else {
            return formatCurrencyOrPlaceholder(prepayDetails.getAverageDailyCost());
        }
    }

    /**
     * The carryover's sign is dropped, so both -12.5 and 12.5 reach formatCurrencyOrPlaceholder as
     * 12.5.
     */
    public String getAbsoluteBalanceText() {
        String result = "--";
        final PrepayDetails prepayDetails = response.getPrepayDetails();
        if (prepayDetails != null) {
            final Double carryOver = prepayDetails.getCarryoverBalance();
            if (carryOver != null) {
                result = formatCurrencyOrPlaceholder(Math.abs(carryOver));
            }
        }
        return result;
    }

    public String getStatusText() {

        final PrepayDetails prepayDetails = response.getPrepayDetails();
        if (prepayDetails == null) {
            return "--";
        } else {
            // Only prepayDetails is null-checked; getProjectedDaysLeft must be non-null, since
            // toString is called on it. A value of 12 yields "12 days".
            return this.formatDaysLeft(prepayDetails.getProjectedDaysLeft().toString());
        }
    }

    public String getMinimumDueText() {

        return formatCurrencyOrPlaceholder(response.getBalanceAmount());

    }

    public String getDueDateText() {
        String result = "--";
        Date account = response.getBalanceDueDate();
            if (account != null) {
                result = DateUtils2.formatSlashDate(account);
            }
            return result;
        }

    /** The projected days of service left, as "12 days". */
    private String formatDaysLeft(String days) {
        return days + " days";
    }
}
