/*
 * Wraps a TextSwitcher so that each text change plays the given in and out animations, using text
 * views built by StyledTextViewFactory. The nested factory loads both animations from resource ids
 * through AnimationLoader, builds the wrapper and runs initialize before returning it. Callers of
 * the constructor must call initialize themselves before setText. setText resolves a string
 * resource through the activity and hands the result to the switcher.
 */
package com.cyteria.cma.aepmobileapp.utils;

import android.app.Activity;
import android.view.animation.Animation;
import android.widget.TextSwitcher;

import androidx.annotation.StringRes;

public class AnimatedTextSwitcher {

  StyledTextViewFactory.StyledTextViewFactoryFactory textViewFactoryFactory =
      new StyledTextViewFactory.StyledTextViewFactoryFactory();
  private Animation inAnimation;
  private Animation outAnimation;

  private String currentText;
  private TextSwitcher switcher;
  private Activity activity;

  public AnimatedTextSwitcher(
      TextSwitcher switcher,
      Activity activity,
      Animation inAnimation,
      Animation outAnimation) {
    this.switcher = switcher;
    this.activity = activity;
    this.inAnimation = inAnimation;
    this.outAnimation = outAnimation;
  }

  public static class AnimatedTextSwitcherFactory {

    AnimationLoader factory = new AnimationLoader();

    public AnimatedTextSwitcher create(
        TextSwitcher textSwitcher,
        Activity activity,
        int inResId,
        int outResId) {
      AnimatedTextSwitcher switcher = new AnimatedTextSwitcher(textSwitcher,
          activity,
          factory.loadAnimation(activity, inResId),
          factory.loadAnimation(activity, outResId));
      switcher.initialize();
      return switcher;
    }
  }

  public void initialize() {
    this.switcher.setInAnimation(inAnimation);
    this.switcher.setOutAnimation(outAnimation);
    // Installs the view factory the switcher uses to create its text views, so every displayed
    // text gets the same styling.
    this.switcher.setFactory(textViewFactoryFactory.create(activity));
  }

  public void setText(@StringRes int resId) {
    // Keeps the resolved string in currentText before showing it.
    this.currentText = this.activity.getString(resId);
    switcher.setText(currentText);
  }
}
