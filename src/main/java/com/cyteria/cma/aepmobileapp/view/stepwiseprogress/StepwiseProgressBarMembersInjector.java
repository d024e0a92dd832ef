/*
 * Writes the given EventBus straight into a StepwiseProgressBar's package-visible bus field.
 */
package com.cyteria.cma.aepmobileapp.view.stepwiseprogress;

import org.greenrobot.eventbus.EventBus;

public final class StepwiseProgressBarMembersInjector {

  public static void injectBus(StepwiseProgressBar instance, EventBus bus) {
    instance.bus = bus;
  }
}
