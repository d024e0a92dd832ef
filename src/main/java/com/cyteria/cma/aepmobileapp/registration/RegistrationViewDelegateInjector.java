/*
 * Each static method assigns one package-private @Inject field of a RegistrationViewDelegate
 * directly, which works because both classes share a package. The private Provider fields match
 * those four field types one for one.
 */
package com.cyteria.cma.aepmobileapp.registration;

import com.cyteria.cma.aepmobileapp.activity.StateAccessor;
import com.cyteria.cma.aepmobileapp.utils.SharedServiceProvider;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class RegistrationViewDelegateInjector {
  private Provider<EventBus> busProvider;

  private Provider<StateAccessor<RegistrationFlowState>> flowStateHolderProvider;

  private Provider<SharedServiceProvider> formBuilderFactoryProvider;

  private Provider<RegistrationPresenter> presenterProvider;


  /**
   * Any bus already set is replaced. The delegate posts its page-view event on this bus in resume.
   */
  public static void injectBus(RegistrationViewDelegate instance, EventBus bus) {
    instance.bus = bus;
  }

  public static void injectFlowStateHolderProvider(
      RegistrationViewDelegate instance, StateAccessor<RegistrationFlowState> flowStateHolderProvider) {
    instance.flowStateHolderProvider = flowStateHolderProvider;
  }

  public static void injectFormBuilderFactory(RegistrationViewDelegate instance, SharedServiceProvider formBuilderFactory) {
    instance.formBuilderFactory = formBuilderFactory;
  }

  public static void injectPresenter(RegistrationViewDelegate instance, RegistrationPresenter presenter) {
    instance.presenter = presenter;
  }
}
