/*
 * Network response carrying an email address; because callSuper is true, equality also compares
 * the NetworkResponseEvent fields.
 */
package com.cyteria.cma.aepmobileapp.bus.loginhelp;

import com.cyteria.cma.aepmobileapp.bus.network.NetworkResponseEvent;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Email Address response for the user
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class EmailResponseEvent extends NetworkResponseEvent {
    private final String emailAddress;
}
