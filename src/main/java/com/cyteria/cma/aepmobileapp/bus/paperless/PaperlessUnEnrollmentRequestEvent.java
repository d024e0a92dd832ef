package com.cyteria.cma.aepmobileapp.bus.paperless;

import com.cyteria.cma.aepmobileapp.bus.security.SecurityCodeAwareEvent;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Asks to take the current account out of paperless billing.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class PaperlessUnEnrollmentRequestEvent extends SecurityCodeAwareEvent {
}
