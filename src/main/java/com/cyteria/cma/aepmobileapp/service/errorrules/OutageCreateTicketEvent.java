package com.cyteria.cma.aepmobileapp.service.errorrules;

/**
 * Event posted by OutageCreateTicketErrorCondition
 */
public class OutageCreateTicketEvent {
}
