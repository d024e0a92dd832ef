/*
 * Any click listener given to this card is wrapped in SingleClickListener before CardView stores
 * it, so taps closer than one second apart run the action once.
 */
package com.cyteria.cma.aepmobileapp.view.singleclickbutton;

import android.content.Context;
import android.util.AttributeSet;
import androidx.cardview.widget.CardView;

/** CardView whose click listener ignores repeated taps (see SingleClickListener). */
public class CmaCardView extends CardView {
  public CmaCardView(Context context) {
    super(context);
  }

  public CmaCardView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public CmaCardView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  public void setOnClickListener(OnClickListener listener) {
    // A new listener gets its own fresh timer; because wrap returns null for null, passing null
    // still removes the listener.
    super.setOnClickListener(SingleClickListener.wrap(listener));
  }
}
