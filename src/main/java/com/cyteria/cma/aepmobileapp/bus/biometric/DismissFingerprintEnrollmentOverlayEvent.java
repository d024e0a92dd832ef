/*
 * Empty event whose type alone is the signal, since Lombok-generated equality makes all instances
 * equal.
 */
package com.cyteria.cma.aepmobileapp.bus.biometric;

import lombok.Data;

@Data
public class DismissFingerprintEnrollmentOverlayEvent {
}
