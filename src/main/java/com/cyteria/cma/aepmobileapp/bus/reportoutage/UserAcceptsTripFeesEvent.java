package com.cyteria.cma.aepmobileapp.bus.reportoutage;

/**
 * Event for when the user accepts trip fees
 */
public class UserAcceptsTripFeesEvent {
}
