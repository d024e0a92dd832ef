/*
 * Event carrying a single gone flag to stepper listeners, created by constructor or builder.
 */
package com.cyteria.cma.aepmobileapp.bus.stepwiseprogress;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

@AllArgsConstructor
@Builder
@Data
public class HideStepperEvent {

    private final boolean gone;

}
