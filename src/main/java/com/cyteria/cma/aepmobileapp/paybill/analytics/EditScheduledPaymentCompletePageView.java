package com.cyteria.cma.aepmobileapp.paybill.analytics;

import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEvent;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;
import com.cyteria.cma.aepmobileapp.utils.CommonUtils;

/**
 * Page view for the edit payment action. Represents the status of the edit
 * payment process.
 */
@Name("edit_scheduled_payment_complete_pageview")
public class EditScheduledPaymentCompletePageView implements AnalyticsEvent {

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
	 * A page view for editing a scheduled payment.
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
	public EditScheduledPaymentCompletePageView(Boolean isPrePay, Boolean isDNP, Boolean fullBalancePaid,
	                                            Boolean hasBalancePastDue, Integer daysUntilBalanceDue) {
		// The boxed flags are handed to yesNo as they are. A null flag is reported however yesNo
		// treats it.
		this.isPrePay = CommonUtils.yesNo(isPrePay);
		this.isDNP = CommonUtils.yesNo(isDNP);
		this.fullBalancePaid = CommonUtils.yesNo(fullBalancePaid);
		this.hasBalancePastDue = CommonUtils.yesNo(hasBalancePastDue);
		// This value is kept as a number rather than a yes/no string and may be null.
		this.daysUntilBalanceDue = daysUntilBalanceDue;
	}
}
