package com.cyteria.cma.aepmobileapp.bus;

/**
 * Hides the back button on the navigation.
 */
public class HideNavigationUpEvent {
}
