/*
 * Data-free event; only its type matters, and instances compare by identity.
 */
package com.cyteria.cma.aepmobileapp.bus.hem;

public class NavigateToAccountSummaryEvent {
}
