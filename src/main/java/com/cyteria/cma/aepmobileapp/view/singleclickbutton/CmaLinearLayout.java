/*
 * Wraps each listener set through setOnClickListener in SingleClickListener before LinearLayout
 * stores it, so a burst of taps on the row starts its action once.
 */
package com.cyteria.cma.aepmobileapp.view.singleclickbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** LinearLayout whose click listener ignores repeated taps (see SingleClickListener). */
public class CmaLinearLayout extends LinearLayout {
  public CmaLinearLayout(Context context) {
    super(context);
  }

  public CmaLinearLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public CmaLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  public void setOnClickListener(OnClickListener listener) {
    // Because wrap returns null for a null listener, clearing works as on a plain LinearLayout;
    // each new listener starts with no previous click recorded.
    super.setOnClickListener(SingleClickListener.wrap(listener));
  }
}
