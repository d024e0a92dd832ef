/*
 * Supplies a RunnerUtils from AppModule.androidUtils; get() and provideRunnerUtils share one path,
 * and nothing is cached.
 */
package com.cyteria.cma.aepmobileapp.injection;

import com.cyteria.cma.aepmobileapp.utils.RunnerUtils;

import javax.inject.Provider;

import dagger.internal.Preconditions;
public final class RunnerUtilsFactory implements Provider {
  private final AppModule module;

  public RunnerUtilsFactory(AppModule module) {
    this.module = module;
  }

  public static RunnerUtilsFactory create(AppModule module) {
    return new RunnerUtilsFactory(module);
  }

  /**
   * A null from androidUtils becomes a NullPointerException.
   */
  public static RunnerUtils provideRunnerUtils(AppModule module) {
    return Preconditions.checkNotNullFromProvides(module.androidUtils());
  }

  @Override
  public RunnerUtils get() {
    return provideRunnerUtils(module);
  }
}
