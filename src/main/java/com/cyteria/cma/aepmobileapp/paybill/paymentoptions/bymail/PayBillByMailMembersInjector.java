/*
 * Static setters that assign an Opco or a LayoutInflaterFactory into the matching package-visible
 * field of a PayBillByMailContent, where bind later reads it.
 */
package com.cyteria.cma.aepmobileapp.paybill.paymentoptions.bymail;

import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.utils.LayoutInflaterFactory;

import javax.inject.Provider;

public final class PayBillByMailMembersInjector {
  private Provider<LayoutInflaterFactory> layoutInflaterFactoryProvider;

  private Provider<Opco> opcoProvider;

  public static void injectLayoutInflaterFactory(
      PayBillByMailContent instance, LayoutInflaterFactory layoutInflaterFactory) {
    instance.layoutInflaterFactory = layoutInflaterFactory;
  }

  public static void injectOpco(
      PayBillByMailContent instance, Opco opco) {
    instance.opco = opco;
  }
}
