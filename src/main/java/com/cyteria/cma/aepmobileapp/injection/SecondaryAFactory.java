/*
 * Supplies a MessageFactory from the module's messageFactory method, called on each get() through
 * the static provideSecondaryA.
 */
package com.cyteria.cma.aepmobileapp.injection;

import messages.MessageFactory;

import javax.inject.Provider;


import dagger.internal.Preconditions;
public final class SecondaryAFactory implements Provider<MessageFactory> {
  private final AppModule module;

  public SecondaryAFactory(AppModule module) {
    this.module = module;
  }

  public static SecondaryAFactory create(AppModule module) {
    return new SecondaryAFactory(module);
  }

  public static MessageFactory provideSecondaryA(AppModule module) {
    // A null return throws NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(module.messageFactory());
  }

  @Override
  public MessageFactory get() {
    return provideSecondaryA(module);
  }
}
