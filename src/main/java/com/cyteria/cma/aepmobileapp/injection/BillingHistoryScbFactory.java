package com.cyteria.cma.aepmobileapp.injection;

import com.cyteria.cma.aepmobileapp.billingdetails.billinghistory.scb.BillingHistoryPresenter.BillingHistoryPresenterFactory;

import javax.inject.Provider;

/**
 * Supplies the scb BillingHistoryPresenterFactory via the module, with no other dependency.
 */
public final class BillingHistoryScbFactory implements Provider {
  private final AppModule module;

  public BillingHistoryScbFactory(AppModule module) {
    this.module = module;
  }

  public static BillingHistoryScbFactory create(AppModule module) {
    return new BillingHistoryScbFactory(module);
  }

  public static BillingHistoryPresenterFactory provideScbBillingHistory(AppModule module) {
    return NullChecks.Checks.checkNotNull(module.provideBillingHistoryPresenterFactory());
  }

  @Override
  public BillingHistoryPresenterFactory get() {
    return provideScbBillingHistory(module);
  }
}
