/*
 * Analytics page-view event for the account summary; the @Name values label the event and its
 * fields.
 */
package com.cyteria.cma.aepmobileapp.myaccount;

import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEvent;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;
import com.cyteria.cma.aepmobileapp.utils.CommonUtils;

import lombok.Data;

@Data

@Name("account_summary_pageview")
public class AccountSummaryPageView implements AnalyticsEvent {

  @Name("isSCB")
  final protected String isSCB;
  @Name("accountClassCode")
  final protected String accountClassCode;

  /**
   * Both values are converted here: the flag becomes a yes/no string through CommonUtils.yesNo,
   * and the class code becomes a description through describeCustomerClass.
   */
  public AccountSummaryPageView(boolean isSCB, String accountClassCode) {
    this.isSCB = CommonUtils.yesNo(isSCB);
    this.accountClassCode = CommonUtils.describeCustomerClass(accountClassCode);
  }
}
