/*
 * Supplies the BillingHistoryAdapter.BillingHistoryAdapterFactory returned by
 * AppModule.provideBillHistoryPresenter. Get and the static method share a single path, so the
 * null check applies to both.
 */
package com.cyteria.cma.aepmobileapp.injection;

import com.cyteria.cma.aepmobileapp.billingdetails.billinghistory.BillingHistoryAdapter;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class BillingHistoryProvider implements Provider<BillingHistoryAdapter.BillingHistoryAdapterFactory> {
  private final AppModule module;

  public BillingHistoryProvider(AppModule module) {
    this.module = module;
  }

  @Override
  public BillingHistoryAdapter.BillingHistoryAdapterFactory get() {
    // Nothing is stored, so each call asks the module again.
    return provideBillingHistory(module);
  }

  public static BillingHistoryProvider create(AppModule module) {
    return new BillingHistoryProvider(module);
  }

  public static BillingHistoryAdapter.BillingHistoryAdapterFactory provideBillingHistory(
      AppModule module) {
    // Throws NullPointerException if provideBillHistoryPresenter returns null.
    return Preconditions.checkNotNullFromProvides(module.provideBillHistoryPresenter());
  }
}
