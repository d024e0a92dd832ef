/*
 * Static helper that assigns a presenter to the delegate's package-private presenter field, the
 * same field its @Inject annotation marks; sharing the package is what lets it reach that field.
 */
package com.cyteria.cma.aepmobileapp.settings.accountpreferences;

import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;
import com.cyteria.cma.aepmobileapp.utils.IntentFactory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class AccountPreferencesFragmentInjector
{

    private Provider<AccountPreferencesPresenter> presenterProvider;
    private Provider<ServiceContext> serviceContextProvider;
    private Provider<BuildConfigWrapper> buildConfigWrapperProvider;
    private Provider<IntentFactory> intentFactoryProvider;
    private Provider<Opco> opcoProvider;
    private Provider<EventBus> busProvider;

    /**
     * Despite its name, the second parameter is a presenter instance, not a Provider, and it
     * replaces any presenter already set.
     */
    public static void injectPresenter(AccountPreferencesFragmentDelegate instance, AccountPreferencesPresenter presenterProvider)
    {
        instance.presenter = presenterProvider;
    }

}
