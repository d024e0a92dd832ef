package com.cyteria.cma.aepmobileapp.bus.stepwiseprogress;

/**
 * Has no equals override, so instances compare by identity, unlike AdvanceStepperEvent.
 */
public class PreviousStepperEvent {
    // intentionally empty. Simply notifies stepper.
}
