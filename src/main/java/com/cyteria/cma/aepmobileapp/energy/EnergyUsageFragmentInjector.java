/*
 * Static setters that assign each injected field of EnergyUsageFragmentDelegate. Each one writes a
 * package-private field directly, which works because the setters share the delegate's package.
 */
package com.cyteria.cma.aepmobileapp.energy;

import com.cyteria.cma.aepmobileapp.accessibility.AccessibilityHelper;
import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;
import com.cyteria.cma.aepmobileapp.utils.FragmentFactory;
import com.cyteria.cma.aepmobileapp.utils.IntentFactory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * fragment injector
 */

public final class EnergyUsageFragmentInjector {
  private Provider<FragmentFactory> fragmentFactoryProvider;
  private Provider<IntentFactory> intentFactoryProvider;
  private Provider<BuildConfigWrapper> buildConfigWrapperProvider;
  private Provider<Opco> opcoProvider;
  private Provider<EventBus> busProvider;
  private Provider<ServiceContext> serviceContextProvider;
  private Provider<EnergyPagerAdapter.EnergyPagerAdapterFactory> adapterFactoryProvider;
  private Provider<AccessibilityHelper> cmaAccessibilityManagerProvider;
  private Provider<GraphPageChangeListener.GraphPageChangeListenerFactory> graphPageChangeListenerFactoryProvider;
  private Provider<EnergyUsagePresenter> presenterProvider;

  /**
   * Sets the factory used to create the pager adapter, which happens in initView, so it must be
   * set before that call.
   */
  public static void injectAdapterFactory(EnergyUsageFragmentDelegate instance, EnergyPagerAdapter.EnergyPagerAdapterFactory adapterFactory) {
    instance.adapterFactory = adapterFactory;
  }

  /**
   * Sets the helper whose screen-reader check chooses between the tab strip and the page buttons.
   */
  public static void injectCmaAccessibilityManager(EnergyUsageFragmentDelegate instance, AccessibilityHelper cmaAccessibilityManager) {
    instance.cmaAccessibilityManager = cmaAccessibilityManager;
  }

  /**
   * Sets the factory that creates the two graph page fragments, each with the usage list as its
   * parameter.
   */
  public static void injectFragmentFactory(EnergyUsageFragmentDelegate instance, FragmentFactory fragmentFactory) {
    instance.fragmentFactory = fragmentFactory;
  }

  /**
   * Sets the factory for the listener that animates each page the pager selects.
   */
  public static void injectGraphPageChangeListenerFactory(EnergyUsageFragmentDelegate instance, GraphPageChangeListener.GraphPageChangeListenerFactory graphPageChangeListenerFactory) {
    instance.graphPageChangeListenerFactory = graphPageChangeListenerFactory;
  }

  /**
   * Sets the presenter that initView connects to the delegate, opens and asks for usage data.
   */
  public static void injectPresenter(EnergyUsageFragmentDelegate instance, EnergyUsagePresenter presenter) {
    instance.presenter = presenter;
  }
}
