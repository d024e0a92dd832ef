package com.cyteria.cma.aepmobileapp.bus.bankaccount;

import com.cyteria.cma.aepmobileapp.bus.security.SecurityCodeAwareEvent;

/**
 * Marker event that adds nothing to the state inherited from SecurityCodeAwareEvent.
 */
public class AddBankAccountVelocityErrorEvent extends SecurityCodeAwareEvent {
}
