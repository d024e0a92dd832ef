/*
 * Supplies a SecurityContextFactory from AppModule.securityContextFactory, delegating every get()
 * to the static provideSecurityChecker.
 */
package com.cyteria.cma.aepmobileapp.injection;

import com.cyteria.cma.aepmobileapp.security.ServiceSecurityContext.SecurityContextFactory;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class SecurityCheckerFactory implements Provider {
  private final AppModule module;

  public SecurityCheckerFactory(AppModule module) {
    this.module = module;
  }

  public static SecurityCheckerFactory create(AppModule module) {
    return new SecurityCheckerFactory(module);
  }

  /**
   * checkNotNullFromProvides keeps a null factory from reaching callers by throwing a
   * NullPointerException.
   */
  public static SecurityContextFactory provideSecurityChecker(AppModule module) {
    return Preconditions.checkNotNullFromProvides(module.securityContextFactory());
  }

  @Override
  public SecurityContextFactory get() {
    return provideSecurityChecker(module);
  }
}
