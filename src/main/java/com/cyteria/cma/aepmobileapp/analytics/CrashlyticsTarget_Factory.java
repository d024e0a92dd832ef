/*
 * Provider of CrashlyticsTarget: get fetches a wrapper from the injected provider and builds a new
 * target on each call. create wraps a provider, and newInstance builds a target from a wrapper
 * already in hand.
 */
package com.cyteria.cma.aepmobileapp.analytics;

import javax.inject.Provider;

public final class CrashlyticsTarget_Factory implements Provider<CrashlyticsTarget> {
  private final Provider<CrashlyticsWrapper> crashlyticsWrapperProvider;

  public CrashlyticsTarget_Factory(Provider<CrashlyticsWrapper> crashlyticsWrapperProvider) {
    this.crashlyticsWrapperProvider = crashlyticsWrapperProvider;
  }

  @Override
  public CrashlyticsTarget get() {
    return newInstance(crashlyticsWrapperProvider.get());
  }

  public static CrashlyticsTarget_Factory create(
      Provider<CrashlyticsWrapper> crashlyticsWrapperProvider) {
    return new CrashlyticsTarget_Factory(crashlyticsWrapperProvider);
  }

  public static CrashlyticsTarget newInstance(CrashlyticsWrapper crashlyticsWrapper) {
    return new CrashlyticsTarget(crashlyticsWrapper);
  }
}
