/*
 * Page-view event for the prepay account summary that carries one attribute, the account class
 * code, computed once at construction.
 */
package com.cyteria.cma.aepmobileapp.analytics.account;

import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEvent;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;
import com.cyteria.cma.aepmobileapp.utils.CommonUtils;

@Name("prepay_account_summary_pageview")
public class PrepayAccountSummaryPageView implements AnalyticsEvent {
    @Name("accountClassCode")
    protected final String accountClassCode;

    public PrepayAccountSummaryPageView(String billingClassCodeInfo) {
        // Only the text returned by CommonUtils.describeCustomerClass is kept, not the raw billing
        // code passed in.
        accountClassCode = CommonUtils.describeCustomerClass(billingClassCodeInfo);
    }
}
