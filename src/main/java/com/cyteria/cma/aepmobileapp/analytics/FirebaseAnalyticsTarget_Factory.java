/*
 * Builds FirebaseAnalyticsTarget objects for javax.inject. The two stored providers are asked for
 * a Context and a BundleProvider on every get() call, and newInstance passes both values to the
 * target's constructor. The static create and newInstance methods let other code build the
 * factory, or a target, without calling a constructor directly.
 */
package com.cyteria.cma.aepmobileapp.analytics;

import android.content.Context;

import com.cyteria.cma.aepmobileapp.utils.BundleProvider;

import javax.inject.Provider;

public final class FirebaseAnalyticsTarget_Factory implements Provider<FirebaseAnalyticsTarget> {
  private final Provider<Context> contextProvider;

  private final Provider<BundleProvider> bundleFactoryProvider;

  public FirebaseAnalyticsTarget_Factory(Provider<Context> contextProvider,
      Provider<BundleProvider> bundleFactoryProvider) {
    this.contextProvider = contextProvider;
    this.bundleFactoryProvider = bundleFactoryProvider;
  }

  @Override
  public FirebaseAnalyticsTarget get() {
    // Each call builds a new target, asking the context provider first and then the bundle
    // provider.
    return newInstance(contextProvider.get(), bundleFactoryProvider.get());
  }

  public static FirebaseAnalyticsTarget_Factory create(Provider<Context> contextProvider,
      Provider<BundleProvider> bundleFactoryProvider) {
    return new FirebaseAnalyticsTarget_Factory(contextProvider, bundleFactoryProvider);
  }

  public static FirebaseAnalyticsTarget newInstance(Context context,
      BundleProvider bundleFactory) {
    return new FirebaseAnalyticsTarget(context, bundleFactory);
  }
}
