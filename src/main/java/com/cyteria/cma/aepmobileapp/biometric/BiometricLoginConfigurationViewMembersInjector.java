/*
 * Assigns each @Inject field of BiometricLoginConfigurationView through one static method per
 * field, each a single assignment with no null check. It sits in the same package because those
 * fields are package-private, and the four Provider fields match the four injected dependencies.
 */
package com.cyteria.cma.aepmobileapp.biometric;

import com.cyteria.cma.aepmobileapp.preferences.SecurePreferences;
import com.cyteria.cma.aepmobileapp.utils.FingerprintManagerFactory;

import javax.inject.Provider;

public final class BiometricLoginConfigurationViewMembersInjector {
  private Provider<BiometricLoginConfigurationPresenter> presenterProvider;

  private Provider<SecurePreferences> cmaPreferencesProvider;

  private Provider<FingerprintEligibilityHelper.FingerprintEligibilityHelperFactory> fingerprintEligibilityHelperFactoryProvider;

  private Provider<FingerprintManagerFactory> fingerprintManagerWrapperProvider;

  /**
   * Each call overwrites the field, so calling one twice keeps only the last value.
   */
  public static void injectCmaPreferences(BiometricLoginConfigurationView instance,
      SecurePreferences cmaPreferences) {
    instance.cmaPreferences = cmaPreferences;
  }

  public static void injectFingerprintEligibilityHelperFactory(
      BiometricLoginConfigurationView instance,
      FingerprintEligibilityHelper.FingerprintEligibilityHelperFactory fingerprintEligibilityHelperFactory) {
    instance.fingerprintEligibilityHelperFactory = fingerprintEligibilityHelperFactory;
  }

  public static void injectFingerprintManagerWrapper(BiometricLoginConfigurationView instance,
      FingerprintManagerFactory fingerprintManagerWrapper) {
    instance.fingerprintManagerWrapper = fingerprintManagerWrapper;
  }

  public static void injectPresenter(BiometricLoginConfigurationView instance,
      BiometricLoginConfigurationPresenter presenter) {
    instance.presenter = presenter;
  }
}
