/*
 * Fieldless analytics event whose only content is its @Name value; with no fields, @Data makes all
 * instances equal.
 */
package com.cyteria.cma.aepmobileapp.analytics.account;

import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEvent;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;

import lombok.Data;

@Data
@Name("account_summary_make_a_pmnt_button_tap")
public class AccountSummaryMakeAPaymentEvent implements AnalyticsEvent {
}
