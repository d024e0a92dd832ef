/*
 * Carries one phone number string; Lombok generates its one-argument constructor, getter and
 * equality.
 */
package com.cyteria.cma.aepmobileapp.bus.dialer;

import lombok.Data;

@Data
public class ShowDialerEvent {

    private final String phoneNumber;
}
