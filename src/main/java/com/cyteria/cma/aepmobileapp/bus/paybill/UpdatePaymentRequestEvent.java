/*
 * Payment-update request built through Lombok's builder. It carries the payment and account
 * identifiers, date, amount and an immediate flag, and extends SecurityCodeAwareEvent, whose state
 * equals and hashCode also compare.
 */
package com.cyteria.cma.aepmobileapp.bus.paybill;

import com.cyteria.cma.aepmobileapp.bus.security.SecurityCodeAwareEvent;

import java.util.Date;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@EqualsAndHashCode(callSuper = true)
@ToString
@Builder
public class UpdatePaymentRequestEvent extends SecurityCodeAwareEvent {

	private final String paymentOID;
	private final Date paymentDate;
	private final String paymentAccountOID;
	private final double amount;
	/**
	 * This is the only field that can change after construction. Lombok strips the is prefix, so
	 * its accessors are isImmediate() and setImmediate().
	 */
	@Getter
	@Setter
	private boolean isImmediate;

	/**
	 * Package-private, so code outside this package creates instances through the builder.
	 */
	UpdatePaymentRequestEvent(String paymentOID, Date paymentDate, String paymentAccountOID, double amount, boolean isImmediate) {
		this.paymentOID = paymentOID;
		this.paymentDate = paymentDate;
		this.paymentAccountOID = paymentAccountOID;
		this.amount = amount;
		this.isImmediate = isImmediate;
	}

	public double getAmount() {
		return amount;
	}

	public String getPaymentAccountOID() {
		return paymentAccountOID;
	}

	public Date getPaymentDate() {
		return paymentDate;
	}

	public String getPaymentOID() {
		return paymentOID;
	}
}
