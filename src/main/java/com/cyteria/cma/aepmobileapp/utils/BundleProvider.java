/*
 * Injectable source of Android Bundles; each createBundle call returns a new, empty one.
 */
package com.cyteria.cma.aepmobileapp.utils;

import android.os.Bundle;

import javax.inject.Inject;

public class BundleProvider {

  @Inject
  public BundleProvider() {
  }

  public Bundle createBundle() {
    return new Bundle();
  }
}
