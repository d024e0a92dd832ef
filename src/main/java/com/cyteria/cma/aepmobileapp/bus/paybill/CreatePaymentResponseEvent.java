/*
 * Event holding one final queued flag, which Lombok exposes as isQueued().
 */
package com.cyteria.cma.aepmobileapp.bus.paybill;

import lombok.Data;

@Data
public class CreatePaymentResponseEvent {

	private final boolean queued;

	public CreatePaymentResponseEvent(boolean queued) {
		this.queued = queued;
	}
}
