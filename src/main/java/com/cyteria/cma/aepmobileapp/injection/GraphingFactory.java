/*
 * Supplies an XAxisRendererFactory by delegating each get call to the module's
 * XAxisRendererFactory method, which takes no arguments.
 */
package com.cyteria.cma.aepmobileapp.injection;

import com.cyteria.cma.aepmobileapp.energy.graphing.XAxisRendererFactory;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class GraphingFactory implements Provider<XAxisRendererFactory> {
  private final AppModule module;

  public GraphingFactory(AppModule module) {
    this.module = module;
  }

  public static GraphingFactory create(AppModule module) {
    return new GraphingFactory(module);
  }

  public static XAxisRendererFactory proxyProvideGraphingHelperL(AppModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null; otherwise
    // the module's object is returned as is.
    return Preconditions.checkNotNullFromProvides(instance.XAxisRendererFactory());
  }

  @Override
  public XAxisRendererFactory get() {
    return proxyProvideGraphingHelperL(module);
  }
}
