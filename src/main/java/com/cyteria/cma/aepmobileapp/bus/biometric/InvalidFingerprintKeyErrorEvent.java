/*
 * Empty marker class that holds no data, so its type alone identifies the signal.
 */
package com.cyteria.cma.aepmobileapp.bus.biometric;

public class InvalidFingerprintKeyErrorEvent {
}
