/*
 * Static setters that write a supplied value straight into one of CreateUserView's package-private
 * injected fields: the bus, the flow state accessor, the form builder factory or the presenter. No
 * setter checks for null. Calling one after setupViews changes what later lifecycle calls and
 * clicks use.
 */
package com.cyteria.cma.aepmobileapp.registration.createuser;

import com.cyteria.cma.aepmobileapp.activity.StateAccessor;
import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.registration.RegistrationFlowState;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;
import com.cyteria.cma.aepmobileapp.utils.IntentFactory;
import com.cyteria.cma.aepmobileapp.utils.SharedServiceProvider;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class CreateUserViewInjector {
  private Provider<CreateUserPresenter> presenterProvider;

  private Provider<EventBus> busProvider;

  private Provider<StateAccessor<RegistrationFlowState>> flowStateHolderProvider;

  private Provider<SharedServiceProvider> formBuilderFactoryProvider;

  private Provider<EventBus> busProvider2;

  private Provider<ServiceContext> serviceContextProvider;

  private Provider<BuildConfigWrapper> buildConfigWrapperProvider;

  private Provider<Opco> opcoProvider;

  private Provider<IntentFactory> intentFactoryProvider;

  public static void injectBus(CreateUserView instance, EventBus bus) {
    instance.bus = bus;
  }

  /**
   * Fills flowStateHolderProvider, whose type is the StateAccessor itself rather than a Provider.
   */
  public static void injectFlowStateHolder(CreateUserView instance,
      StateAccessor<RegistrationFlowState> flowStateHolder) {
    instance.flowStateHolderProvider = flowStateHolder;
  }

  /**
   * Fills formBuilderFactory, the SharedServiceProvider that setupViews asks for the form builder.
   */
  public static void injectFormBuilderFactory(CreateUserView instance,
      SharedServiceProvider formBuilderFactory) {
    instance.formBuilderFactory = formBuilderFactory;
  }

  /**
   * The presenter set here is the one used by onSubmitClick and by the pause and resume calls.
   */
  public static void injectPresenter(CreateUserView instance,
      CreateUserPresenter presenter) {
    instance.presenter = presenter;
  }
}
