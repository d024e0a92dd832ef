/*
 * Instance wrapper over ContextCompat that resolves color ints and drawables from resource ids for
 * a context; StyledTextViewFactory takes its text color from getColor.
 */
package com.cyteria.cma.aepmobileapp.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

public class ResourceResolver {

  public int getColor(Context context, @ColorRes int resId) {
    return ContextCompat.getColor(context, resId);
  }

  public Drawable getDrawable(Context context, @DrawableRes int resId) {
    return ContextCompat.getDrawable(context, resId);
  }
}
