/*
 * Network response holding one boolean flag; Lombok names its getter isRequestCreated, and
 * equality also compares the superclass fields.
 */
package com.cyteria.cma.aepmobileapp.bus.loginhelp;

import com.cyteria.cma.aepmobileapp.bus.network.NetworkResponseEvent;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Notification of success from the {@link RequestUserIdByEmailEvent}.
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class RecoverUserIdSuccessResponseEvent extends NetworkResponseEvent {
    private final boolean requestCreated;
}
