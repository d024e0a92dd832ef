/*
 * Holds one style resource id constant; neither the outer nor the nested class can be
 * instantiated.
 */
package com.google.android.play.corecommon;

public final class R_2 {
  public static final class style {
    public static final int Theme_PlayCore_Transparent = 2131952309;

    private style() {}
  }

  private R_2() {}
}
