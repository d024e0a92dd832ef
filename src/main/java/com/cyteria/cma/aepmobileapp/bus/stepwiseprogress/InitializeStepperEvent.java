/*
 * Event telling the stepper how many steps it has; the count is stored unchecked.
 */
package com.cyteria.cma.aepmobileapp.bus.stepwiseprogress;

import lombok.Data;

@Data
public class InitializeStepperEvent {

    private final int totalSteps;

    public InitializeStepperEvent(int totalSteps) {
        this.totalSteps = totalSteps;
    }
}
