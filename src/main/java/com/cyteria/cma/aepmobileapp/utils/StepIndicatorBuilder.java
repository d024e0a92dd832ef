/*
 * Builds a horizontal row of step badges. Callers set total and current, then build creates a new
 * LinearLayout and adds one badge per step from 1 to total, with a divider between neighbours. A
 * step before current is DONE, current itself is CURRENT and later steps are PENDING. For example,
 * total 3 and current 2 gives done, divider, current, divider, pending. The defaults of 1 and 1
 * give a single current badge, and a total of 0 or less gives an empty row.
 */
package com.cyteria.cma.aepmobileapp.utils;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public class StepIndicatorBuilder {

  private int current = 1;
  private int total = 1;

  LinearLayout layout;

  private void initLayout(Context context) {
    layout = new LinearLayout(context);

    RelativeLayout.LayoutParams ruleLayoutParams =
        new RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT);

    // RelativeLayout.TRUE is -1, so the row is centred in a RelativeLayout parent.
    ruleLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
    ruleLayoutParams.addRule(RelativeLayout.ALIGN_BASELINE);
    layout.setBaselineAligned(false);
    layout.setLayoutParams(ruleLayoutParams);
  }

  void addStepViews(StepIndicatorItemFactory itemFactory, DividerFactory spacerFactory) {
    for (int i = 1; i <= total; i++) {
      layout.addView(itemFactory.createStepLayout(i, getStepState(i)));
      // Dividers go only between steps, so n steps get n−1 dividers.
      if (i < total) {
        layout.addView(spacerFactory.createDivider(36));
      }
    }
  }

  public LinearLayout build(Context context) {
    StepIndicatorItemFactory itemFactory = new StepIndicatorItemFactory(context);
    DividerFactory spacerFactory = new DividerFactory(context);
    // Each build replaces the layout field, so repeated builds return separate rows.
    initLayout(context);

    addStepViews(itemFactory, spacerFactory);

    return layout;
  }

  public StepIndicatorBuilder setTotal(int total) {
    this.total = total;
    return this;
  }

  public StepIndicatorBuilder setCurrent(int current) {
    this.current = current;
    return this;
  }

  String getStepState(int step) {
    return step < this.current
        ? StepIndicatorItemFactory.DONE
        :
        step == this.current
            ? StepIndicatorItemFactory.CURRENT
            : StepIndicatorItemFactory.PENDING;
  }
}
