/*
 * Supplies a KeyStoreManager by delegating each get call to the module's securityManager method,
 * which takes no arguments.
 */
package com.cyteria.cma.aepmobileapp.injection;

import com.cyteria.cma.aepmobileapp.security.KeyStoreManager;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class SecurityFactory implements Provider<KeyStoreManager> {
  private final AppModule module;

  public SecurityFactory(AppModule module) {
    this.module = module;
  }

  public static SecurityFactory create(AppModule module) {
    return new SecurityFactory(module);
  }

  public static KeyStoreManager proxyProvideSecurityManager(AppModule instance) {
    // A null from securityManager is turned into a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.securityManager());
  }

  @Override
  public KeyStoreManager get() {
    return proxyProvideSecurityManager(module);
  }
}
