/*
 * Empty event class with no fields, so only its type carries meaning.
 */
package com.cyteria.cma.aepmobileapp.bus.rememberme;

public class UserDetailsFailureErrorEvent {
}
