/*
 * Supplies a BillingHistoryPresenterFactory taken from AppModule.provideScbHelper; get() and the
 * static provideScbBillingHistory share the same path.
 */
package com.cyteria.cma.aepmobileapp.injection;

import com.cyteria.cma.aepmobileapp.billingdetails.billinghistory.scb.BillingHistoryPresenter.BillingHistoryPresenterFactory;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class BillingHistoryScbFactory implements Provider {
  private final AppModule module;

  public BillingHistoryScbFactory(AppModule module) {
    this.module = module;
  }

  public static BillingHistoryScbFactory create(AppModule module) {
    return new BillingHistoryScbFactory(module);
  }

  /**
   * Calls provideScbHelper, whose result must be non-null or checkNotNullFromProvides throws a
   * NullPointerException.
   */
  public static BillingHistoryPresenterFactory provideScbBillingHistory(AppModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideScbHelper());
  }

  @Override
  public BillingHistoryPresenterFactory get() {
    return provideScbBillingHistory(module);
  }
}
