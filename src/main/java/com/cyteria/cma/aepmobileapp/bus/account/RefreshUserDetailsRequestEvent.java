package com.cyteria.cma.aepmobileapp.bus.account;

import com.cyteria.cma.aepmobileapp.bus.security.SecurityCodeAwareEvent;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Asks for the user's details again, for example after an account was added.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class RefreshUserDetailsRequestEvent extends SecurityCodeAwareEvent {
}
