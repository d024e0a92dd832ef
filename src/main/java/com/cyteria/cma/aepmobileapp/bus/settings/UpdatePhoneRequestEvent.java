/*
 * Event carrying a replacement phone number alongside the current one, with equality that also
 * includes the security code fields inherited from SecurityCodeAwareEvent.
 */
package com.cyteria.cma.aepmobileapp.bus.settings;

import com.cyteria.cma.aepmobileapp.bus.security.SecurityCodeAwareEvent;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;

@AllArgsConstructor
@Data
@EqualsAndHashCode(callSuper = true)
public class UpdatePhoneRequestEvent extends SecurityCodeAwareEvent {
    /**
     * Lombok's all-args constructor takes the values in declaration order: newPhone first, then
     * oldPhone.
     */
    private final String newPhone;
    private final String oldPhone;
}
