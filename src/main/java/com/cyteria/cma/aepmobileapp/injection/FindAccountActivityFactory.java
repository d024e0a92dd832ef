/*
 * Supplies a StateAccessor typed to FindAccountState, obtained from
 * AppModule.provideFindAccountPresenter with no further dependencies. get() forwards to the static
 * provideFindAccountActivity, which throws NullPointerException on a null module result. create
 * wraps the constructor.
 */
package com.cyteria.cma.aepmobileapp.injection;

import com.cyteria.cma.aepmobileapp.activity.StateAccessor;
import com.cyteria.cma.aepmobileapp.findaccount.FindAccountState;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class FindAccountActivityFactory implements Provider<StateAccessor<FindAccountState>> {
  private final AppModule module;

  public FindAccountActivityFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public StateAccessor<FindAccountState> get() {
    return provideFindAccountActivity(module);
  }

  public static FindAccountActivityFactory create(AppModule module) {
    return new FindAccountActivityFactory(module);
  }

  public static StateAccessor<FindAccountState> provideFindAccountActivity(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFindAccountPresenter());
  }
}
