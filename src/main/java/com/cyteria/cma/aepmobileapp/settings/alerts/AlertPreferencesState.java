/*
 * An empty FlowState; Lombok @Data generates equals, so all instances compare equal.
 */
package com.cyteria.cma.aepmobileapp.settings.alerts;

import com.cyteria.cma.aepmobileapp.activity.FlowState;

import lombok.Data;

@Data
class AlertPreferencesState implements FlowState {
}
