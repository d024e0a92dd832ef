/*
 * Dagger members injector for FlurryTarget. injectMembers takes one Opco and one
 * BuildConfigWrapper from its providers and writes them into the target's package-visible fields,
 * opco first. This injection has to finish before FlurryTarget.initialize reads opco and
 * buildConfigWrapper.
 */
package com.cyteria.cma.aepmobileapp.analytics;

import com.cyteria.cma.aepmobileapp.application.opco.Opco;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FlurryTarget_MembersInjector implements MembersInjector<FlurryTarget> {
  private final Provider<Opco> opcoProvider;
  /**
   * Fully qualified because no import names it.
   */
  private final Provider<com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper> buildConfigWrapperProvider;

  public FlurryTarget_MembersInjector(Provider<Opco> opcoProvider,
      Provider<com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper> buildConfigWrapperProvider) {
    this.opcoProvider = opcoProvider;
    this.buildConfigWrapperProvider = buildConfigWrapperProvider;
  }

  public static MembersInjector<FlurryTarget> create(Provider<Opco> opcoProvider,
      Provider<com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper> buildConfigWrapperProvider) {
    return new FlurryTarget_MembersInjector(opcoProvider, buildConfigWrapperProvider);
  }

  @Override
  public void injectMembers(FlurryTarget instance) {
    // Each call fetches values from the providers again, so whether instances are shared depends
    // on how the providers are scoped.
    injectOpco(instance, opcoProvider.get());
    injectBuildConfigWrapper(instance, buildConfigWrapperProvider.get());
  }

  public static void injectOpco(FlurryTarget instance, Opco opco) {
    instance.opco = opco;
  }

  public static void injectBuildConfigWrapper(FlurryTarget instance,
      com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper buildConfigWrapper) {
    instance.buildConfigWrapper = buildConfigWrapper;
  }
}
