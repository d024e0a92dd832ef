/*
 * Bus event carrying the access key for adding an electric account; it extends
 * SecurityCodeAwareEvent, and its equality combines the key with the superclass's equality.
 */
package com.cyteria.cma.aepmobileapp.bus.account.addaccount;

import com.cyteria.cma.aepmobileapp.bus.security.SecurityCodeAwareEvent;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class AddElectricAccountRequestEvent extends SecurityCodeAwareEvent {
	private final String accessKey;

	public AddElectricAccountRequestEvent(String accessKey) {
		this.accessKey = accessKey;
	}
}
