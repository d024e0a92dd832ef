/*
 * Static setters, one per field, that assign an already-resolved dependency into the matching
 * package-visible field of a PayBillByPhoneImpl. initView dereferences inflaterFactory,
 * presenterFactory, serviceContext and fiservMaintenanceHelper, so those fields must be set before
 * it runs. A tap on the phone row also uses bus and serviceContext.
 */
package com.cyteria.cma.aepmobileapp.paybill.paymentoptions.byphone;

import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;
import com.cyteria.cma.aepmobileapp.utils.LayoutInflaterFactory;

import app.maintenance.FiservMaintenanceHelper;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class PayBillByPhoneMembersInjector {
  private Provider<BuildConfigWrapper> buildConfigWrapperProvider;

  private Provider<EventBus> busProvider;

  private Provider<FiservMaintenanceHelper> fiservMaintenanceHelperProvider;

  private Provider<LayoutInflaterFactory> inflaterFactoryProvider;

  private Provider<Opco> opcoProvider;

  private Provider<PayBillByPhonePresenter.PresenterFactory> presenterFactoryProvider;

  private Provider<ServiceContext> serviceContextProvider;

  public static void injectBuildConfigWrapper(
      PayBillByPhoneImpl instance, BuildConfigWrapper buildConfigWrapper) {
    instance.buildConfigWrapper = buildConfigWrapper;
  }

  /**
   * bus is used only when the phone row is tapped, so a missing value shows up at that point
   * rather than at inflation.
   */
  public static void injectBus(PayBillByPhoneImpl instance, EventBus bus) {
    instance.bus = bus;
  }

  /**
   * initView reads this helper to choose between the maintenance notice and the dialable phone
   * row.
   */
  public static void injectFiservMaintenanceHelper(
      PayBillByPhoneImpl instance, FiservMaintenanceHelper fiservMaintenanceHelper) {
    instance.fiservMaintenanceHelper = fiservMaintenanceHelper;
  }

  public static void injectInflaterFactory(
      PayBillByPhoneImpl instance, LayoutInflaterFactory inflaterFactory) {
    instance.inflaterFactory = inflaterFactory;
  }

  public static void injectOpco(PayBillByPhoneImpl instance, Opco opco) {
    instance.opco = opco;
  }

  /**
   * initView uses this factory once to create the presenter that fills the header and description.
   */
  public static void injectPresenterFactory(
      PayBillByPhoneImpl instance,
      PayBillByPhonePresenter.PresenterFactory presenterFactory) {
    instance.presenterFactory = presenterFactory;
  }

  /**
   * serviceContext feeds the presenter's labels, the account number text and the fields of the
   * analytics event.
   */
  public static void injectServiceContext(
      PayBillByPhoneImpl instance, ServiceContext serviceContext) {
    instance.serviceContext = serviceContext;
  }
}
