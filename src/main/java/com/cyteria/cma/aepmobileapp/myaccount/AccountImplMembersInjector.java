/*
 * Assigns dependencies to an AccountSummaryFragment through static setters, one per field, each
 * writing the value straight into the instance's field. The setters keep no state and check
 * nothing, so a null argument is stored as null and a repeated call for a field overwrites the
 * earlier value. Because the setters write the fields directly, those fields must stay visible to
 * this package.
 */
package com.cyteria.cma.aepmobileapp.myaccount;

import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;
import com.cyteria.cma.aepmobileapp.utils.BundleProvider;
import com.cyteria.cma.aepmobileapp.utils.FragmentFactory;
import com.cyteria.cma.aepmobileapp.accessibility.AccessibilityHelper;
import com.cyteria.cma.aepmobileapp.feedback.FeedbackManager;
import com.cyteria.cma.aepmobileapp.preferences.SecurePreferences;

import app.drawer.DrawerStateHelper;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class AccountImplMembersInjector {
  private Provider<BundleProvider> bundleFactoryProvider;

  private Provider<ServiceContext> serviceContextProvider;

  private Provider<Opco> opcoProvider;

  private Provider<FeedbackManager> zalbetiaDigitalWrapperProvider;

  private Provider<EventBus> busProvider;

  private Provider<SecurePreferences> preferencesProvider;

  private Provider<AccessibilityHelper> cmaAccessibilityManagerProvider;

  private Provider<DrawerStateHelper> drawerStateProvider;

  private Provider<FragmentFactory> fragmentFactoryProvider;

  /**
   * No setter reads another field, so the setters can be called in any order.
   */
  public static void setBundleFactory(AccountSummaryFragment instance, BundleProvider bundleFactory) {
    instance.bundleFactory = bundleFactory;
  }

  /**
   * Only assigns the bus; nothing here registers the fragment on it.
   */
  public static void setBus(AccountSummaryFragment instance, EventBus bus) {
    instance.bus = bus;
  }

  public static void setCmaAccessibilityManager(AccountSummaryFragment instance,
      AccessibilityHelper cmaAccessibilityManager) {
    instance.cmaAccessibilityManager = cmaAccessibilityManager;
  }

  /**
   * The parameter is a DrawerStateHelper even though it and the target field are named
   * drawerStateProvider; the helper itself is stored, not a Provider.
   */
  public static void setDrawerState(AccountSummaryFragment instance,
      DrawerStateHelper drawerStateProvider) {
    instance.drawerStateProvider = drawerStateProvider;
  }

  public static void setFragmentFactory(AccountSummaryFragment instance,
      FragmentFactory fragmentFactory) {
    instance.fragmentFactory = fragmentFactory;
  }

  /**
   * The FeedbackManager is stored in the field named zalbetiaDigitalWrapper. Setters are matched
   * by field name, not by type.
   */
  public static void setZalbetiaDigitalWrapper(AccountSummaryFragment instance,
      FeedbackManager zalbetiaDigitalWrapper) {
    instance.zalbetiaDigitalWrapper = zalbetiaDigitalWrapper;
  }

  public static void setOpco(AccountSummaryFragment instance, Opco opco) {
    instance.opco = opco;
  }

  public static void setPreferences(AccountSummaryFragment instance, SecurePreferences preferences) {
    instance.preferences = preferences;
  }

  public static void setServiceContext(AccountSummaryFragment instance, ServiceContext serviceContext) {
    instance.serviceContext = serviceContext;
  }
}
