package com.cyteria.cma.aepmobileapp.bus.navigation;

/**
 * This event provides a mechanism for communicating navigation
 * to the root level home screen.
 */
public class NavigateToRootEvent {
}
