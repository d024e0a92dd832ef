/*
 * Supplies the nested FingerprintEligibilityHelperFactory type, not a FingerprintEligibilityHelper
 * itself, by asking AppModule.provideBiometricHelper for it. get() delegates to the static
 * provideBiometric, which throws NullPointerException on a null module result. create is
 * equivalent to the constructor.
 */
package com.cyteria.cma.aepmobileapp.injection;

import com.cyteria.cma.aepmobileapp.biometric.FingerprintEligibilityHelper;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class BiometricFactory
    implements Provider<FingerprintEligibilityHelper.FingerprintEligibilityHelperFactory> {
  private final AppModule module;

  public BiometricFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public FingerprintEligibilityHelper.FingerprintEligibilityHelperFactory get() {
    return provideBiometric(module);
  }

  public static BiometricFactory create(AppModule module) {
    return new BiometricFactory(module);
  }

  public static FingerprintEligibilityHelper.FingerprintEligibilityHelperFactory provideBiometric(
      AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideBiometricHelper());
  }
}
