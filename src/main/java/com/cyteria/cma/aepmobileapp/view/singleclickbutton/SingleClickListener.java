package com.cyteria.cma.aepmobileapp.view.singleclickbutton;

import android.os.SystemClock;
import android.view.View;

/**
 * Passes a click on to the wrapped listener unless the previous one passed less than
 * {@link #MIN_INTERVAL_MS} ago, so a double tap starts an action once.
 */
class SingleClickListener implements View.OnClickListener {
  static final long MIN_INTERVAL_MS = 1000;

  private final View.OnClickListener listener;
  private long lastClickTime;

  private SingleClickListener(View.OnClickListener listener) {
    this.listener = listener;
  }

  static View.OnClickListener wrap(View.OnClickListener listener) {
    return listener == null ? null : new SingleClickListener(listener);
  }

  @Override
  public void onClick(View view) {
    long now = SystemClock.elapsedRealtime();
    if (lastClickTime != 0 && now - lastClickTime < MIN_INTERVAL_MS) {
      return;
    }
    lastClickTime = now;
    listener.onClick(view);
  }
}
