/*
 * Loads an animation resource through AnimationUtils behind an instance method;
 * AnimatedTextSwitcher's factory uses it for both animations.
 */
package com.cyteria.cma.aepmobileapp.utils;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.AnimRes;

public class AnimationLoader {
  public Animation loadAnimation(Context context, @AnimRes int resId) {
    return AnimationUtils.loadAnimation(context, resId);
  }
}
