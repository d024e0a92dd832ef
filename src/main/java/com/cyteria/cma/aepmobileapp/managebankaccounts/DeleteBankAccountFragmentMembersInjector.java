/*
 * Injection hook that assigns an already built DeleteBankAccountPresenter to a
 * DeleteBankAccountFragmentImpl. It is a plain field write, which works because the presenter
 * field has package access and this class is in the same package. The value is not checked, so a
 * null presenter is stored as given.
 */
package com.cyteria.cma.aepmobileapp.managebankaccounts;

import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.service.ServiceContext;
import com.cyteria.cma.aepmobileapp.utils.IntentFactory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class DeleteBankAccountFragmentMembersInjector {

    private Provider<ServiceContext> serviceContextProvider;
    private Provider<BuildConfigWrapper> buildConfigWrapperProvider;
    private Provider<EventBus> busProvider;

    private Provider<IntentFactory> intentFactoryProvider;
    private Provider<Opco> opcoProvider;
    private Provider<DeleteBankAccountPresenter> presenterProvider;

    public static void injectPresenter(
            DeleteBankAccountFragmentImpl instance, DeleteBankAccountPresenter presenter) {
        instance.presenter = presenter;
    }
}
