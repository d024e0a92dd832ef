package com.cyteria.cma.aepmobileapp.bus;

/**
 * Shows the back button on the navigation.
 */
public class ShowNavigationUpEvent {
}
