/*
 * Empty marker event; with no fields, Lombok's generated equals considers every instance equal to
 * any other.
 */
package com.cyteria.cma.aepmobileapp.bus.paybill.oracle;

import lombok.Data;

@Data
public class PaymentAuthorizationDeclinedErrorEvent {
}
