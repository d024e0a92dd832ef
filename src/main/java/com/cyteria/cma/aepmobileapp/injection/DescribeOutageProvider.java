/*
 * Supplies a TripFeesHelper by calling AppModule.TripFeesHelper on every request. The static
 * method holds the call and the null check, and get only forwards to it.
 */
package com.cyteria.cma.aepmobileapp.injection;

import com.cyteria.cma.aepmobileapp.outages.reportoutage.createticket.describeoutage.TripFeesHelper;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class DescribeOutageProvider implements Provider<TripFeesHelper> {
  private final AppModule module;

  public DescribeOutageProvider(AppModule module) {
    this.module = module;
  }

  @Override
  public TripFeesHelper get() {
    return provideDescribeOutage(module);
  }

  public static DescribeOutageProvider create(AppModule module) {
    return new DescribeOutageProvider(module);
  }

  public static TripFeesHelper provideDescribeOutage(AppModule module) {
    // Throws NullPointerException when the module method returns null, so callers never receive
    // null.
    return Preconditions.checkNotNullFromProvides(module.TripFeesHelper());
  }
}
