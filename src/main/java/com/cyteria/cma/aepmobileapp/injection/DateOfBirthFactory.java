/*
 * Supplies a DateOfBirthViewFactory from the module's provideDateOfBirthHelper method, which takes
 * no inputs; create and the proxy method let callers build the factory or get the value without an
 * instance.
 */
package com.cyteria.cma.aepmobileapp.injection;

import com.cyteria.cma.aepmobileapp.registration.confirmaccess.view.dateofbirth.DateOfBirthView.DateOfBirthViewFactory;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class DateOfBirthFactory implements Provider<DateOfBirthViewFactory> {
  private final AppModule module;

  public DateOfBirthFactory(AppModule module) {
    this.module = module;
  }

  public static DateOfBirthFactory create(AppModule module) {
    return new DateOfBirthFactory(module);
  }

  public static DateOfBirthViewFactory proxyDateOfBirthHelper(AppModule instance) {
    // A null from the module makes checkNotNullFromProvides throw a NullPointerException instead
    // of returning.
    return Preconditions.checkNotNullFromProvides(instance.provideDateOfBirthHelper());
  }

  @Override
  public DateOfBirthViewFactory get() {
    return proxyDateOfBirthHelper(module);
  }
}
