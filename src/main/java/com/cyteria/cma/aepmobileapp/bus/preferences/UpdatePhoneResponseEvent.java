/*
 * Network response event carrying a final phone number string, which Lombok's generated
 * constructor sets.
 */
package com.cyteria.cma.aepmobileapp.bus.preferences;

import com.cyteria.cma.aepmobileapp.bus.network.NetworkResponseEvent;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
public class UpdatePhoneResponseEvent extends NetworkResponseEvent {
    private final String phoneNumber;
}
