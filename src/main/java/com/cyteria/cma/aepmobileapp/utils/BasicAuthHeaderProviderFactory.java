/*
 * Provider that returns a new BasicAuthHeaderProvider on every get, taking the Base64Wrapper from
 * the supplied provider at that moment. create wraps a wrapper provider in this factory, and
 * newAuthHelper builds a helper directly from a ready wrapper; get delegates to it.
 */
package com.cyteria.cma.aepmobileapp.utils;

import com.cyteria.cma.aepmobileapp.preferences.encryption.Base64Wrapper;

import javax.inject.Provider;

public final class BasicAuthHeaderProviderFactory implements Provider<BasicAuthHeaderProvider> {
  private final Provider<Base64Wrapper> base64WrapperProvider;

  public BasicAuthHeaderProviderFactory(Provider<Base64Wrapper> base64WrapperProvider) {
    this.base64WrapperProvider = base64WrapperProvider;
  }

  @Override
  public BasicAuthHeaderProvider get() {
    return newAuthHelper(base64WrapperProvider.get());
  }

  public static BasicAuthHeaderProviderFactory create(Provider<Base64Wrapper> base64WrapperProvider) {
    return new BasicAuthHeaderProviderFactory(base64WrapperProvider);
  }

  public static BasicAuthHeaderProvider newAuthHelper(Base64Wrapper base64Wrapper) {
    return new BasicAuthHeaderProvider(base64Wrapper);
  }
}
