package com.cyteria.cma.aepmobileapp.bus.stepwiseprogress;

/**
 * Has no equals override, so two instances are never equal.
 */
public class ShowStepperEvent {
    // intentionally empty. Simply notifies stepper.
}
