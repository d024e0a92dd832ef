/*
 * Static setters, each of which assigns one of NotificationModalView's five @Inject fields
 * directly. They can write those fields only because the fields are package-private and this class
 * is in the same package, so making any of those fields private would break these assignments.
 */
package com.cyteria.cma.aepmobileapp.notifications;

import com.cyteria.cma.aepmobileapp.preferences.SecurePreferences;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;
import com.cyteria.cma.aepmobileapp.utils.AnimationLoader;
import com.cyteria.cma.aepmobileapp.utils.LayoutInflaterFactory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class NotificationModalViewMembersInjector {
  private Provider<SecurePreferences> preferencesProvider;

  private Provider<ServiceContext> serviceContextProvider;

  private Provider<EventBus> busProvider;

  private Provider<AnimationLoader> animationFactoryProvider;

  private Provider<LayoutInflaterFactory> layoutInflaterFactoryProvider;

  /**
   * There is no null check: whatever is passed, including null, replaces the field.
   */
  public static void injectPreferences(NotificationModalView instance,
      SecurePreferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectServiceContext(NotificationModalView instance,
      ServiceContext serviceContext) {
    instance.serviceContext = serviceContext;
  }

  public static void injectBus(NotificationModalView instance, EventBus bus) {
    instance.bus = bus;
  }

  public static void injectAnimationFactory(NotificationModalView instance,
      AnimationLoader animationFactory) {
    instance.animationFactory = animationFactory;
  }

  public static void injectLayoutInflaterFactory(NotificationModalView instance,
      LayoutInflaterFactory layoutInflaterFactory) {
    instance.layoutInflaterFactory = layoutInflaterFactory;
  }
}
