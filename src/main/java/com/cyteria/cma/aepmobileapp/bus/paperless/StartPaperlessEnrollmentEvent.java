package com.cyteria.cma.aepmobileapp.bus.paperless;

/**
 * User wants to start paperless enrollment
 */
public class StartPaperlessEnrollmentEvent {
}
