/*
 * Static setters that fill the five injected fields of FreeACHEditPaymentController: event bus,
 * service context, build-config wrapper, opco and string renderer. Each one assigns the field
 * directly, which works because those fields are package-private and this class is in the same
 * package.
 */
package com.cyteria.cma.aepmobileapp.paybill.paymentoptions.freeach;

import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;
import com.cyteria.cma.aepmobileapp.utils.StringResourceFormatter;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class FreeACHEditPaymentMembersInjector {

  private Provider<EventBus> busProvider;
  private Provider<ServiceContext> serviceContextProvider;
  private Provider<BuildConfigWrapper> buildConfigWrapperProvider;
  private Provider<Opco> opcoProvider;
  private Provider<StringResourceFormatter> stringRendererProvider;

  /**
   * Overwrites any earlier value, and a null argument leaves the field null; no setter here
   * depends on another having run first.
   */
  public static void injectBus(FreeACHEditPaymentController instance, EventBus bus) {
    instance.bus = bus;
  }

  public static void injectServiceContext(FreeACHEditPaymentController instance, ServiceContext serviceContext) {
    instance.serviceContext = serviceContext;
  }

  public static void injectBuildConfigWrapper(FreeACHEditPaymentController instance, BuildConfigWrapper buildConfigWrapper) {
    instance.buildConfigWrapper = buildConfigWrapper;
  }

  public static void injectOpco(FreeACHEditPaymentController instance, Opco opco) {
    instance.opco = opco;
  }

  public static void injectStringRenderer(FreeACHEditPaymentController instance, StringResourceFormatter stringRenderer) {
    instance.stringRenderer = stringRenderer;
  }
}
