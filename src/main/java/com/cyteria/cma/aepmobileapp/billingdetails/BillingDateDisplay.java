/*
 * Formats an account's next meter read date as long-date text, showing "--" when the account has
 * no such date.
 */
package com.cyteria.cma.aepmobileapp.billingdetails;

import com.cyteria.cma.aepmobileapp.myaccount.AccountSummaryText;
import com.cyteria.cma.aepmobileapp.service.Account;
import com.cyteria.cma.aepmobileapp.utils.DateUtils2;

import java.util.Date;

public class BillingDateDisplay extends AccountSummaryText {
    public BillingDateDisplay(Account response) {
        super(response);
    }

    /**
     * Reads the inherited account on each call, so the text follows whatever that account
     * currently reports.
     */
    public String getFormattedDate(){
        Date nextMeterReadDate = response.getNextMeterReadDate();
        return (nextMeterReadDate == null) ? "--" :
            DateUtils2.formatLongDate(nextMeterReadDate);
    }
}
