package com.cyteria.cma.aepmobileapp.injection;

import com.cyteria.cma.aepmobileapp.deeplinking.DeeplinkEventPublisher;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import dagger.internal.Preconditions;
/**
 * Provides the {@link DeeplinkEventPublisher} that the module builds from the event bus.
 */
public final class DeepLinkingFactory implements Provider<DeeplinkEventPublisher> {
  private final AppModule module;
  private final Provider<EventBus> busProvider;

  public DeepLinkingFactory(final AppModule module, final Provider<EventBus> busProvider) {
    this.module = module;
    this.busProvider = busProvider;
  }

  public static DeepLinkingFactory create(final AppModule module, final Provider<EventBus>
          busProvider) {
    return new DeepLinkingFactory(module, busProvider);
  }

  /**
   * Builds from an already-resolved bus through provideDeepLinkManager. The result goes through
   * Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static DeeplinkEventPublisher proxyProvideDeepLinkManager(
          final AppModule instance, final EventBus bus) {
    return Preconditions.checkNotNullFromProvides(instance.deepLinkManager(bus));
  }

  @Override
  public DeeplinkEventPublisher get() {
    // The bus is fetched on every call and no publisher is kept, so each call invokes
    // provideDeepLinkManager again.
    return proxyProvideDeepLinkManager(
            module,
            busProvider.get());
  }
}
