/*
 * Creates one badge per step: a RelativeLayout with a state-dependent background holding either a
 * tick image for DONE or the step number for any other state. PENDING gets the not-current
 * background and DONE and CURRENT share the current one. The number is drawn in a dedicated color
 * for CURRENT and in white otherwise. States are matched by equals on the three constants, so an
 * unknown string is treated like a non-pending, non-current step with a number label.
 */
package com.cyteria.cma.aepmobileapp.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.cyteria.cma.aepmobileapp.R;

public class StepIndicatorItemFactory {

  private Context context;
  private int marginPx;

  public StepIndicatorItemFactory(Context context) {
    this.context = context;
    // The margin is computed once per factory from CommonUtils.dpToPx(context, 2) and reused for
    // every badge.
    marginPx = CommonUtils.dpToPx(context, 2);
  }

  private View createStepView(int step, @NonNull String state) {
    // Only DONE swaps the number for the tick icon, so the text color is never used for a
    // completed step.
    return
        state.equals(DONE) ? createDoneIcon() : createNumberLabel(step, state);
  }

  @NonNull
  private LinearLayout.LayoutParams
      createMarginParams() {
    LinearLayout.LayoutParams relativeParams =
        new LinearLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT);

    relativeParams.setMargins(marginPx, marginPx, marginPx, marginPx);
    return relativeParams;
  }

  @NonNull
  private ImageView createDoneIcon() {
    ImageView tick = new ImageView(context);
    RelativeLayout.LayoutParams tickParams =
        new RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT);
    // Both child views are centred inside the badge's RelativeLayout.
    tickParams.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
    tick.setImageResource(R.drawable.ic_step_done);
    tick.setLayoutParams(tickParams);
    return tick;
  }

  @NonNull
  private TextView createNumberLabel(int step, String state) {
    TextView textView = new TextView(context);
    RelativeLayout.LayoutParams textParams =
        new RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT);

    textParams.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
    textView.setLayoutParams(textParams);
    textView.setText(String.valueOf(step));
    // TextView.setTextSize(float) uses scaled pixels, so 8 follows the user's font scale.
    textView.setTextSize(8);
    textView.setTextColor(getTextColor(state));
    return textView;
  }

  private Drawable createBackground(@NonNull String state) {
    // Anything but PENDING, including DONE, gets the current background.
    return state.equals(PENDING)
        ? ContextCompat.getDrawable(context, R.drawable.step_pending_not_current)
        : ContextCompat.getDrawable(context, R.drawable.step_pending_current);
  }

  private int getTextColor(@NonNull String state) {
    return state.equals(CURRENT)
        ? ContextCompat.getColor(context, R.color.step_pending_current_text_color)
        : ContextCompat.getColor(context, R.color.colorWhite);
  }

  public RelativeLayout createStepLayout(int step, String state) {
    RelativeLayout relativeLayout = new RelativeLayout(context);
    relativeLayout.setBackground(createBackground(state));
    relativeLayout.addView(createStepView(step, state));
    // The badge uses LinearLayout params because StepIndicatorBuilder adds it to a LinearLayout,
    // while its child uses RelativeLayout params for this RelativeLayout parent.
    relativeLayout.setLayoutParams(createMarginParams());
    return relativeLayout;
  }

  /**
   * State values that StepIndicatorBuilder passes in and that this factory compares with equals.
   */
  public static final String DONE = "done";
  public static final String CURRENT = "current";
  public static final String PENDING = "pending";
}
