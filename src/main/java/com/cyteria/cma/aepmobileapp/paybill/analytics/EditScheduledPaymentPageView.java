package com.cyteria.cma.aepmobileapp.paybill.analytics;

import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEvent;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;
import com.cyteria.cma.aepmobileapp.utils.CommonUtils;

import lombok.Data;

@Data
@Name("edit_scheduled_payment_pageview")
public class EditScheduledPaymentPageView implements AnalyticsEvent {

	@Name("isPrePay")
	protected final String isPrePay;
	@Name("isDNP")
	protected final String isDNP;
	@Name("accountClassCode")
	protected final String accountClassCode;

	/**
	 * A page view for editing a scheduled payment.
	 *
	 * @param isPrePay A flag describing whether this is for a
	 *                 pre-pay customer.
	 * @param isDNP A flag describing whether this is for a
	 *              do-not-print customer.
	 */
	public EditScheduledPaymentPageView(boolean isPrePay, boolean isDNP, String accountClassCode) {
		// Flags are reported as the strings yesNo returns, not as booleans.
		this.isPrePay = CommonUtils.yesNo(isPrePay);
		this.isDNP = CommonUtils.yesNo(isDNP);
		// The reported value is whatever describeCustomerClass returns for the code, not the raw
		// code itself.
		this.accountClassCode = CommonUtils.describeCustomerClass(accountClassCode);
	}
}
