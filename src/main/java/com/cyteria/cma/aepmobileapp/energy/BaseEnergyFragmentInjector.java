/*
 * Sets the density helper on a base energy fragment from outside the class. The method casts its
 * Object argument, so it must be given a BaseEnergyFragment or the cast throws ClassCastException.
 */
package com.cyteria.cma.aepmobileapp.energy;

import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;
import com.cyteria.cma.aepmobileapp.utils.DensityHolder;
import com.cyteria.cma.aepmobileapp.utils.IntentFactory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * fragment injector
 */

public final class BaseEnergyFragmentInjector {
  private Provider<IntentFactory> intentFactoryProvider;
  private Provider<BuildConfigWrapper> buildConfigWrapperProvider;
  private Provider<Opco> opcoProvider;
  private Provider<DensityHolder> pixelDensityCalculatorProvider;
  private Provider<EventBus> busProvider;
  private Provider<ServiceContext> serviceContextProvider;

  /**
   * Writing the protected field works because this class is in the same package as
   * BaseEnergyFragment.
   */
  public static void injectPixelDensityCalculator(Object instance, DensityHolder pixelDensityCalculator) {
    ((BaseEnergyFragment) instance).pixelDensityCalculator = pixelDensityCalculator;
  }
}
