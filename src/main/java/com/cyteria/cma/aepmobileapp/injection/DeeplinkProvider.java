/*
 * Supplies the DeeplinkResolver by passing a WebLinkDeepLink.WebLinkDeepLinkFactory to
 * AppModule.deepLinkHandler, drawing the factory from its provider on each get call. No resolver
 * is kept between calls, so repeated get calls each invoke the module again.
 */
package com.cyteria.cma.aepmobileapp.injection;

import com.cyteria.cma.aepmobileapp.deeplinking.DeeplinkResolver;
import com.cyteria.cma.aepmobileapp.deeplinking.url.WebLinkDeepLink;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class DeeplinkProvider implements Provider<DeeplinkResolver> {
    private final AppModule module;
    /**
     * The source of the URL link factory the resolver is built with. It is resolved lazily, only
     * when get runs.
     */
    private final Provider<WebLinkDeepLink.WebLinkDeepLinkFactory> urlDeeplinkFactoryProvider;

    public DeeplinkProvider(AppModule module, Provider<WebLinkDeepLink.WebLinkDeepLinkFactory> urlDeeplinkFactoryProvider) {
        this.module = module;
        this.urlDeeplinkFactoryProvider = urlDeeplinkFactoryProvider;
    }

    @Override
    public DeeplinkResolver get() {
        // A null factory provider fails here with a NullPointerException before the module is
        // reached.
        return provideDeeplink(module, urlDeeplinkFactoryProvider.get());
    }

    public static DeeplinkProvider create(AppModule module, Provider<WebLinkDeepLink.WebLinkDeepLinkFactory> urlDeeplinkFactoryProvider) {
        return new DeeplinkProvider(module, urlDeeplinkFactoryProvider);
    }

    public static DeeplinkResolver provideDeeplink(AppModule instance, WebLinkDeepLink.WebLinkDeepLinkFactory urlDeeplinkFactory) {
        // The module's result is passed through Preconditions.checkNotNullFromProvides before it is returned.
        return Preconditions.checkNotNullFromProvides(instance.deepLinkHandler(urlDeeplinkFactory));
    }
}
