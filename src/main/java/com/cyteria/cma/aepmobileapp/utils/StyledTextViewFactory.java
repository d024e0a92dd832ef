/*
 * ViewFactory for ViewSwitcher. Each makeView call creates a new TextView colored
 * colorButtonPressed, sized 20 and set in sans-serif-light bold. The helper factories held in
 * fields supply the TextView, the ResourceResolver and the typeface wrapper on each call.
 * AnimatedTextSwitcher installs it through StyledTextViewFactoryFactory, so both views the
 * switcher alternates between get the same styling.
 */
package com.cyteria.cma.aepmobileapp.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.cyteria.cma.aepmobileapp.R;

public class StyledTextViewFactory implements ViewSwitcher.ViewFactory {

  RawTextViewFactory rawTextViewFactory;
  PrimaryFactory contextCompatWrapperFactory;
  TypefaceWrapperFactory typefaceWrapperFactory;

  static class RawTextViewFactory {
    public TextView createTextView(Context context) {
      return new TextView(context);
    }
  }

  static class TypefaceWrapper {
    public Typeface createTypeface(String familyName, int style) {
      return Typeface.create(familyName, style);
    }
  }

  static class TypefaceWrapperFactory {
    public TypefaceWrapper createTypefaceWrapper() {
      return new TypefaceWrapper();
    }
  }

  public StyledTextViewFactory(Context context) {
    this.context = context;

    rawTextViewFactory = new RawTextViewFactory();
    contextCompatWrapperFactory = new PrimaryFactory();

    typefaceWrapperFactory = new TypefaceWrapperFactory();

  }

  /**
   * The context is assigned in the constructor and used for every view and resource lookup in
   * makeView.
   */
  private final Context context;

  @Override
  public View makeView() {
    TextView t = rawTextViewFactory.createTextView(context);
    ResourceResolver contextCompatWrapper = contextCompatWrapperFactory.createPrimary();
    TypefaceWrapper typefaceWrapper= typefaceWrapperFactory.createTypefaceWrapper();

    t.setTextColor(contextCompatWrapper.getColor(
        context,
        R.color.colorButtonPressed));
    // The size is in scaled pixels, as setTextSize(float) defaults to them.
    t.setTextSize(20);
    // Typeface.create applies the BOLD style to the named family.
    t.setTypeface(typefaceWrapper.createTypeface(
        "sans-serif-light",
        Typeface.BOLD));

    return t;
  }

  public static class StyledTextViewFactoryFactory {
    public StyledTextViewFactory create(Context context) {
      return new StyledTextViewFactory(context);
    }
  }
}
