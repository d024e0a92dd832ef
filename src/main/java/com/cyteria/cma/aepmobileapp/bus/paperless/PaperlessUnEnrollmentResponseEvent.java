package com.cyteria.cma.aepmobileapp.bus.paperless;

/**
 * Response to a paperless un-enroll
 */
public class PaperlessUnEnrollmentResponseEvent {
}
