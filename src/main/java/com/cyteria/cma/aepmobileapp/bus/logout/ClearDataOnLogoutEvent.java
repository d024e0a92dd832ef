package com.cyteria.cma.aepmobileapp.bus.logout;

/**
 * This event is sent when the application needs to clear the
 * application's data on logout.
 */
public class ClearDataOnLogoutEvent {
}
