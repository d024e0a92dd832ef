/*
 * Each click listener given to this layout passes through SingleClickListener first, so a second
 * tap within one second of the last accepted one is dropped.
 */
package com.cyteria.cma.aepmobileapp.view.singleclickbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/** RelativeLayout whose click listener ignores repeated taps (see SingleClickListener). */
public class CmaRelativeLayout extends RelativeLayout {
  public CmaRelativeLayout(Context context) {
    super(context);
  }

  public CmaRelativeLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public CmaRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  public void setOnClickListener(OnClickListener listener) {
    // wrap returns null for null, so clearing the listener works as usual; each listener that is
    // set gets its own timer, starting with no previous click.
    super.setOnClickListener(SingleClickListener.wrap(listener));
  }
}
