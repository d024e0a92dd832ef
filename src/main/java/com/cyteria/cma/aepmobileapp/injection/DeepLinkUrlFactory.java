/*
 * Supplies a WebLinkDeepLink.WebLinkDeepLinkFactory taken from the module's flavorHelper method.
 * create, provideDeepLinkUrl and get all lead to that single module call.
 */
package com.cyteria.cma.aepmobileapp.injection;

import com.cyteria.cma.aepmobileapp.deeplinking.url.WebLinkDeepLink;

import javax.inject.Provider;


import dagger.internal.Preconditions;
public final class DeepLinkUrlFactory implements Provider<WebLinkDeepLink.WebLinkDeepLinkFactory> {
  private final AppModule module;

  public DeepLinkUrlFactory(AppModule module) {
    this.module = module;
  }

  public static DeepLinkUrlFactory create(AppModule module) {
    return new DeepLinkUrlFactory(module);
  }

  public static WebLinkDeepLink.WebLinkDeepLinkFactory provideDeepLinkUrl(AppModule module) {
    // The module method runs on every get(), and a null return throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.flavorHelper());
  }

  @Override
  public WebLinkDeepLink.WebLinkDeepLinkFactory get() {
    return provideDeepLinkUrl(module);
  }
}
