/*
 * Supplies RunnerUtils instances: get and newInstance build a new one on each call, while create
 * returns one shared factory held in a nested class that the JVM initializes only on first use.
 */
package com.cyteria.cma.aepmobileapp.utils;

import javax.inject.Provider;

public final class RunnerUtils_Factory implements Provider {
  @Override
  public RunnerUtils get() {
    return newInstance();
  }

  public static RunnerUtils_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RunnerUtils newInstance() {
    return new RunnerUtils();
  }

  private static final class InstanceHolder {
    private static final RunnerUtils_Factory INSTANCE = new RunnerUtils_Factory();
  }
}
