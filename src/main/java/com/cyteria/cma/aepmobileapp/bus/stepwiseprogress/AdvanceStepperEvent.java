package com.cyteria.cma.aepmobileapp.bus.stepwiseprogress;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Carries no data, so every instance equals every other instance.
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class AdvanceStepperEvent {
    // intentionally empty. Simply notifies stepper.
}
