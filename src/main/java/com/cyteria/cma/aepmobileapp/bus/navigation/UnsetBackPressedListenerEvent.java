package com.cyteria.cma.aepmobileapp.bus.navigation;

/**
 * This event provides a mechanism to tell the activities to unset the
 * onBackPressedListener.
 */
public class UnsetBackPressedListenerEvent {
}
