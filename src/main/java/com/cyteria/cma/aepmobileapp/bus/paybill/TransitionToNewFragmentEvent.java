/*
 * Event that pairs an updating-payment-account flag with a PaymentAccountList. Lombok @Data adds
 * isUpdatingPaymentAccount(), getPaymentAccounts(), equals, hashCode and toString.
 */
package com.cyteria.cma.aepmobileapp.bus.paybill;

import lombok.Data;
import app.payment.PaymentAccountList;

@Data
public class TransitionToNewFragmentEvent {

	private final boolean updatingPaymentAccount;
	private final PaymentAccountList paymentAccounts;

	/**
	 * The list reference is stored as given, not copied.
	 */
	public TransitionToNewFragmentEvent(boolean updatingPaymentAccount, PaymentAccountList paymentAccounts) {
		this.updatingPaymentAccount = updatingPaymentAccount;
		this.paymentAccounts = paymentAccounts;
	}



}
