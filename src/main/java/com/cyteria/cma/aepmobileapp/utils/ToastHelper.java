/*
 * Creates a toast for the activity, shows it at once and returns it to the caller.
 */
package com.cyteria.cma.aepmobileapp.utils;

import android.app.Activity;
import android.widget.Toast;

public class ToastHelper {
  public Toast showToast(Activity activity, String text, int duration) {
    Toast toast = Toast.makeText(activity, text, duration);
    toast.show();
    return toast;
  }
}
