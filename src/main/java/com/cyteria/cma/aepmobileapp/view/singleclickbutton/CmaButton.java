/*
 * Every listener set through setOnClickListener is wrapped before it reaches AppCompatButton, so
 * buttons inflated from layouts and buttons built in code debounce alike.
 */
package com.cyteria.cma.aepmobileapp.view.singleclickbutton;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatButton;

/** AppCompatButton whose click listener ignores repeated taps (see SingleClickListener). */
public class CmaButton extends AppCompatButton {
  public CmaButton(Context context) {
    super(context);
  }

  public CmaButton(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public CmaButton(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  public void setOnClickListener(OnClickListener listener) {
    // Each call wraps with a fresh SingleClickListener, so setting a new listener restarts the
    // one-second window; null stays null and clears the listener.
    super.setOnClickListener(SingleClickListener.wrap(listener));
  }
}
