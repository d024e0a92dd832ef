/*
 * Creates a CreateUserPresenter from the AppModule and feeds it an EventBus obtained from an
 * injected provider. get() resolves the bus and hands it, with the module, to the static
 * provideCreateUser.
 */
package com.cyteria.cma.aepmobileapp.injection;

import com.cyteria.cma.aepmobileapp.registration.createuser.CreateUserPresenter;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import dagger.internal.Preconditions;
public final class CreateUserProvider implements Provider {
    private Provider<EventBus> busProvider;
    private AppModule module;

    public CreateUserProvider(final AppModule module, final Provider<EventBus> busProvider) {
        this.module = module;
        this.busProvider = busProvider;
    }

    @Override
    public CreateUserPresenter get() {
        return provideCreateUser(
             module,
             busProvider.get()
                );
    }

    /**
     * A null result from createUserPresenter is turned into a NullPointerException rather than
     * being injected.
     */
    public static CreateUserPresenter provideCreateUser(final AppModule appModule,final EventBus bus) {
        return Preconditions.checkNotNullFromProvides(appModule.createUserPresenter(bus));
    }
}
