package com.cyteria.cma.aepmobileapp.bus.paperless;

import com.cyteria.cma.aepmobileapp.bus.security.SecurityCodeAwareEvent;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Asks to enrol the current account in paperless billing.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class PaperlessEnrollmentRequestEvent extends SecurityCodeAwareEvent {
}
