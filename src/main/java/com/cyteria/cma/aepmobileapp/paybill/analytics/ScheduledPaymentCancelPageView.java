package com.cyteria.cma.aepmobileapp.paybill.analytics;

import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEvent;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;
import com.cyteria.cma.aepmobileapp.utils.CommonUtils;

import lombok.Data;

/**
 * Page view for the cancel payment action. Represents the status of the cancel
 * payment process.
 */
@Data
@Name("delete_scheduled_pmnt_complete_pageview")
public class ScheduledPaymentCancelPageView implements AnalyticsEvent {

	@Name("isPrePay")
	protected final String isPrePay;
	@Name("isDNP")
	protected final String isDNP;
	@Name("fullBalancePaid")
	protected final String fullBalancePaid;
	@Name("hasBalancePastDue")
	protected final String hasBalancePastDue;
	@Name("daysUntilBalanceDue")
	protected final Integer daysUntilBalanceDue;

	/**
	 * A page view for cancelling a scheduled payment.
	 *
	 * @param isPrePay A flag describing whether this is for a
	 *                 pre-pay customer.
	 * @param isDNP    A flag describing whether this is for a
	 *                 do-not-print customer.
	 * @param fullBalancePaid A flag describing whether scheduled payment will pay full
	 *                        current balance.
	 * @param hasBalancePastDue A flag describing if the balance owed towards the service
	 *                          account contains past due amounts.
	 */
	public ScheduledPaymentCancelPageView(Boolean isPrePay, Boolean isDNP, Boolean fullBalancePaid,
						   Boolean hasBalancePastDue, Integer daysUntilBalanceDue) {
		// The boxed flags are handed to yesNo as they are. How a null flag is reported depends
		// entirely on yesNo.
		this.isPrePay = CommonUtils.yesNo(isPrePay);
		this.isDNP = CommonUtils.yesNo(isDNP);
		this.fullBalancePaid = CommonUtils.yesNo(fullBalancePaid);
		this.hasBalancePastDue = CommonUtils.yesNo(hasBalancePastDue);
		// This value is kept as a number, unlike the flags, and may be null because it is boxed.
		this.daysUntilBalanceDue = daysUntilBalanceDue;
	}
}
