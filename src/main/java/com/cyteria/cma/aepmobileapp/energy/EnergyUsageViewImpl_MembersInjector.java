/*
 * Static helpers that assign each injected dependency of EnergyUsageViewImpl straight into its
 * field. This works because those fields are package-private and this class shares their package.
 * Each method takes the target instance and the value and overwrites the field without any checks.
 */
package com.cyteria.cma.aepmobileapp.energy;

import com.cyteria.cma.aepmobileapp.accessibility.AccessibilityHelper;
import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.energy.graphing.MarkerViewFactory;
import com.cyteria.cma.aepmobileapp.energy.graphing.XAxisRendererFactory;
import com.cyteria.cma.aepmobileapp.preferences.SecurePreferences;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;
import com.cyteria.cma.aepmobileapp.utils.DensityHolder;
import com.cyteria.cma.aepmobileapp.utils.IntentFactory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class EnergyUsageViewImpl_MembersInjector {
  /**
   * These Provider fields mirror the view's own and inherited dependencies, including
   * ServiceContext, Opco and EventBus.
   */
  private Provider<EnergyUsagePresenter3> presenterProvider;

  private Provider<XAxisRendererFactory> customXAxisRendererFactoryProvider;

  private Provider<BuildConfigWrapper> buildConfigWrapperProvider;

  private Provider<SecurePreferences> cmaPreferencesProvider;

  private Provider<MarkerViewFactory> markerViewFactoryProvider;

  private Provider<AccessibilityHelper> cmaAccessibilityManagerProvider;

  private Provider<IntentFactory> intentFactoryProvider;

  private Provider<DensityHolder> pixelDensityCalculatorProvider;

  private Provider<ServiceContext> serviceContextProvider;

  private Provider<Opco> opcoProvider;

  private Provider<EventBus> busProvider;

  private Provider<BuildConfigWrapper> buildConfigWrapperSecondProvider;

  /**
   * The presenter set here is the one that onViewResumed opens and registers the view with.
   */
  public static void injectPresenter(
      EnergyUsageViewImpl instance, EnergyUsagePresenter3 presenter) {
    instance.presenter = presenter;
  }

  public static void injectCustomXAxisRendererFactory(
      EnergyUsageViewImpl instance, XAxisRendererFactory customXAxisRendererFactory) {
    instance.customXAxisRendererFactory = customXAxisRendererFactory;
  }

  public static void injectBuildConfigWrapper(
      EnergyUsageViewImpl instance, BuildConfigWrapper buildConfigWrapper) {
    instance.buildConfigWrapper = buildConfigWrapper;
  }

  public static void injectCmaPreferences(
      EnergyUsageViewImpl instance, SecurePreferences cmaPreferences) {
    instance.cmaPreferences = cmaPreferences;
  }

  public static void injectMarkerViewFactory(
      EnergyUsageViewImpl instance, MarkerViewFactory markerViewFactory) {
    // The factory set here builds every billing marker, starting with the one created in
    // onContentViewCreated.
    instance.markerViewFactory = markerViewFactory;
  }

  public static void injectCmaAccessibilityManager(
      EnergyUsageViewImpl instance, AccessibilityHelper cmaAccessibilityManager) {
    // This helper decides, in onWeatherRequestReady, whether the screen reader texts are shown.
    instance.cmaAccessibilityManager = cmaAccessibilityManager;
  }
}
