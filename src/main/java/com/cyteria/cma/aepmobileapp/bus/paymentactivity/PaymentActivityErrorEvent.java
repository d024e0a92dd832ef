/*
 * Event that stores a ValidationMode and passes its parent a first flag that is true only for
 * STRICT, plus a constant false second flag.
 */
package com.cyteria.cma.aepmobileapp.bus.paymentactivity;

import com.cyteria.cma.aepmobileapp.ValidationMode;
import com.cyteria.cma.aepmobileapp.bus.security.SecurityCodeAwareEvent;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
public class PaymentActivityErrorEvent extends SecurityCodeAwareEvent {

    private ValidationMode policy;

    public PaymentActivityErrorEvent(ValidationMode policy) {
        // Putting the constant first means a null policy gives false instead of failing.
        super(ValidationMode.STRICT == policy, false);
        this.policy = policy;
    }
}
