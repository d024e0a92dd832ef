/*
 * Event holding one final queued flag, which Lombok exposes as isQueued().
 */
package com.cyteria.cma.aepmobileapp.bus.paybill;

import lombok.Data;

@Data
public class UpdatePaymentResponseEvent {

	private final boolean queued;

	public UpdatePaymentResponseEvent(boolean queued) {
		this.queued = queued;
	}
}
