/*
 * Event wrapping one PaymentDetails value. Lombok @Data supplies getPaymentDetails(), equals,
 * hashCode and toString.
 */
package com.cyteria.cma.aepmobileapp.bus.paybill;

import com.cyteria.cma.aepmobileapp.paybill.PaymentDetails;

import lombok.Data;

@Data
public class UserConfirmsPaymentInformationEvent {

	private final PaymentDetails paymentDetails;

	public UserConfirmsPaymentInformationEvent(PaymentDetails paymentDetails) {
		this.paymentDetails = paymentDetails;
	}
}
