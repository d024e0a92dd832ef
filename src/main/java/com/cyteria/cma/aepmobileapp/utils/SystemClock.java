/*
 * Instance wrapper that returns the wall-clock time as milliseconds since the Unix epoch.
 */
package com.cyteria.cma.aepmobileapp.utils;

public class SystemClock {
  public long getCurrentTimeMillis() {
    return System.currentTimeMillis();
  }
}
