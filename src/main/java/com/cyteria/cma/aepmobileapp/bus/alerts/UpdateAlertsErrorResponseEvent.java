/*
 * Fieldless event; under Lombok @Data any two instances compare equal.
 */
package com.cyteria.cma.aepmobileapp.bus.alerts;

import lombok.Data;

@Data
public class UpdateAlertsErrorResponseEvent {
}
