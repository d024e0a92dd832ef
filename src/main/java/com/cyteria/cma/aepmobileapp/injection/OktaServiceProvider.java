/*
 * Builds an OktaService from the AppModule out of four collaborators, each held as a provider: an
 * OidcClientProvider, an IdxResponseMapper, an OktaMockApi and SecurePreferences. The constructor
 * stores the module and the four providers. get() resolves all four and passes them to the static
 * provideOktaService, which calls the module's oktaService method and null-checks the result.
 */
package com.cyteria.cma.aepmobileapp.injection;

import com.cyteria.cma.aepmobileapp.okta.service.OktaService;
import com.cyteria.cma.aepmobileapp.okta.service.mock.OktaMockApi;
import com.cyteria.cma.aepmobileapp.okta.service.util.IdxResponseMapper;
import com.cyteria.cma.aepmobileapp.okta.service.util.OidcClientProvider;
import com.cyteria.cma.aepmobileapp.preferences.SecurePreferences;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class OktaServiceProvider implements Provider {
    private AppModule module;
    /**
     * This is a provider of an OidcClientProvider, so get() has to call get() on it to obtain the
     * client provider object itself.
     */
    private Provider<OidcClientProvider> oktaOidcClientProvider;
    private Provider<IdxResponseMapper> oktaResponseUtilsProvider;
    private Provider<OktaMockApi> oktaMockApiProvider;
    private Provider<SecurePreferences> cmaPreferencesProvider;

    public OktaServiceProvider(AppModule module, Provider<OidcClientProvider> oktaOidcClientProvider,
                               Provider<IdxResponseMapper> oktaResponseUtilsProvider,
                               Provider<OktaMockApi> oktaMockApiProvider,
                               Provider<SecurePreferences> cmaPreferencesProvider) {
        this.module = module;
        this.oktaOidcClientProvider = oktaOidcClientProvider;
        this.oktaResponseUtilsProvider = oktaResponseUtilsProvider;
        this.oktaMockApiProvider = oktaMockApiProvider;
        this.cmaPreferencesProvider = cmaPreferencesProvider;
    }

    @Override
    public OktaService get() {
        // Every call resolves all four dependencies again, in field order, including the mock API.
        // Whether these are new objects depends on how their providers are scoped.
        return provideOktaService(
                module,
                oktaOidcClientProvider.get(),
                oktaResponseUtilsProvider.get(),
                oktaMockApiProvider.get(),
                cmaPreferencesProvider.get()
                );
    }

    /**
     * The static form lets code that already holds resolved dependencies build the service without
     * creating this provider.
     */
    public static OktaService provideOktaService(final AppModule appModule,
                                                 final OidcClientProvider oktaOidcClientProvider,
                                                 final IdxResponseMapper oktaResponseUtils,
                                                 final OktaMockApi oktaMockApi, final SecurePreferences cmaPreferences) {
        return Preconditions.checkNotNullFromProvides(appModule.oktaService(oktaOidcClientProvider, oktaResponseUtils, oktaMockApi, cmaPreferences));
    }
}
