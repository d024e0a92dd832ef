package com.cyteria.cma.aepmobileapp.bus;

/**
 * The back button was pressed on the activity.
 */
public class BackPressedEvent {
}
