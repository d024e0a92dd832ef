/*
 * Static helpers that assign each dependency of a FindAccountBarcodeHandler straight to its field.
 * They can reach the package-private and protected fields because they live in the same package.
 * Each method sets exactly one field and touches nothing else on the handler.
 */
package com.cyteria.cma.aepmobileapp.findaccount;

import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.barcodescanner.BarcodePermissionHelper;
import com.cyteria.cma.aepmobileapp.utils.ActivityNavigator;
import com.cyteria.cma.aepmobileapp.utils.IntentFactory;
import com.cyteria.cma.aepmobileapp.utils.SnackbarFactory;
import com.cyteria.cma.aepmobileapp.utils.UriFactory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class FindAccountMembersInjector {
  private Provider<ActivityNavigator> activityLauncherProvider;

  private Provider<EventBus> busProvider;

  private Provider<BarcodePermissionHelper> permissionHelperProvider;

  private Provider<IntentFactory> intentFactoryProvider;

  private Provider<Opco> opcoProvider;

  private Provider<SnackbarFactory> snackbarFactoryProvider;

  private Provider<UriFactory> uriWrapperProvider;

  /**
   * No checks are made: the given value overwrites the field, so passing null leaves that
   * dependency null. Launching the scanner after permission is granted then fails.
   */
  public static void injectActivityLauncher(
      FindAccountBarcodeHandler instance, ActivityNavigator activityLauncher) {
    instance.activityLauncher = activityLauncher;
  }

  /**
   * This bus is the one AppSettingsClickListener receives when the settings snackbar is built, so
   * settings intents are posted on it.
   */
  public static void injectBus(FindAccountBarcodeHandler instance, EventBus bus) {
    instance.bus = bus;
  }

  /**
   * The permission helper decides both whether the scanner launches and whether the settings
   * snackbar is offered.
   */
  public static void injectPermissionHelper(
      FindAccountBarcodeHandler instance, BarcodePermissionHelper permissionHelper) {
    instance.permissionHelper = permissionHelper;
  }

  public static void injectIntentFactory(
      FindAccountBarcodeHandler instance, IntentFactory intentFactory) {
    instance.intentFactory = intentFactory;
  }

  /**
   * The opco value supplies the abbreviation inserted into the permission-required snackbar
   * message.
   */
  public static void injectOpco(FindAccountBarcodeHandler instance, Opco opco) {
    instance.opco = opco;
  }

  public static void injectSnackbarFactory(
      FindAccountBarcodeHandler instance, SnackbarFactory snackbarFactory) {
    instance.snackbarFactory = snackbarFactory;
  }

  public static void injectUriWrapper(FindAccountBarcodeHandler instance, UriFactory uriWrapper) {
    instance.uriWrapper = uriWrapper;
  }
}
