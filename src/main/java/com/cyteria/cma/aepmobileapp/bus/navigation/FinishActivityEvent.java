package com.cyteria.cma.aepmobileapp.bus.navigation;

/**
 * This event will cause the activity to call finish.
 * The specifics are based on the activity's implementation.
 */
public class FinishActivityEvent {
}
