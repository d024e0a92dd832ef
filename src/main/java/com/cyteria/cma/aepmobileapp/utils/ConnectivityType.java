/*
 * Connection states reported by NetworkStatusChecker: none, metered (CELLULAR) or unmetered
 * (WIFI).
 */
package com.cyteria.cma.aepmobileapp.utils;

public enum ConnectivityType {
  NO_CONNECTIVITY,
  CELLULAR,
  WIFI
}
