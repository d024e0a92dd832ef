/*
 * Event that keeps a final ValidationMode and passes its parent a first flag that is true only for
 * STRICT, plus a constant false.
 */
package com.cyteria.cma.aepmobileapp.bus.paymentactivity;

import com.cyteria.cma.aepmobileapp.ValidationMode;
import com.cyteria.cma.aepmobileapp.bus.security.SecurityCodeAwareEvent;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
public class PaymentActivityRequestEvent extends SecurityCodeAwareEvent {

    private final ValidationMode policy;

    public PaymentActivityRequestEvent(ValidationMode policy) {
        // Comparing by reference means a null policy yields false rather than throwing.
        super(ValidationMode.STRICT == policy, false);
        this.policy = policy;
    }
}
