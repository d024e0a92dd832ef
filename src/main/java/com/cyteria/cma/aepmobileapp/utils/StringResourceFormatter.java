/*
 * Formats a string resource with arguments through Resources.getString and turns the result into a
 * Spanned through HtmlFactory. The fragment variant goes through the fragment's activity, so the
 * fragment must be attached, because getActivity returns null otherwise.
 */
package com.cyteria.cma.aepmobileapp.utils;

import android.app.Activity;
import android.text.Spanned;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

public class StringResourceFormatter {

  HtmlFactory htmlWrapper = new HtmlFactory();

  public Spanned getHtml(Activity activity, int stringId, Object... args) {
    return htmlWrapper.toSpanned(getFormattedString(activity, stringId, args));
  }

  public Spanned getFragmentHtml(@NonNull Fragment fragment, int stringId, Object... args) {
    return getHtml(fragment.getActivity(), stringId, args);
  }

  public Spanned toHtml(String html) {
    return htmlWrapper.toSpanned(html);
  }

  public String getFormattedString(@NonNull Activity activity, int stringId, Object... args) {
    return activity.getResources().getString(stringId, args);
  }
}
