/*
 * Static helper that sets the presenter's package-private opco field, the same field the
 * application component fills in the presenter's constructor.
 */
package com.cyteria.cma.aepmobileapp.settings.accountpreferences;

import com.cyteria.cma.aepmobileapp.application.opco.Opco;

import javax.inject.Provider;

public final class AccountPreferencesPresenterInjector
{

    private Provider<Opco> opcoProvider;

    public static void injectOpco(AccountPreferencesPresenter instance, Opco opcoProvider)
    {
        instance.opco = opcoProvider;
    }

}
