package com.cyteria.cma.aepmobileapp.bus.account;

/**
 * User refresh failure notification
 */
public class RefreshUserDetailsFailureEvent {
}
