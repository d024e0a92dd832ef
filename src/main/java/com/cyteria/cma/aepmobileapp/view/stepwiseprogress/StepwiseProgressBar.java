/*
 * The step counter lives in currentStep and totalSteps. Attributes set both in the constructor,
 * bus events change them while the view is attached, and each change ends in render, which
 * replaces the child view with a freshly built indicator. The view registers on the bus when
 * attached and unregisters when detached, so only bars that are on screen follow the events.
 */
package com.cyteria.cma.aepmobileapp.view.stepwiseprogress;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import com.cyteria.cma.aepmobileapp.Styleables;
import com.cyteria.cma.aepmobileapp.bus.stepwiseprogress.AdvanceStepperEvent;
import com.cyteria.cma.aepmobileapp.bus.stepwiseprogress.HideStepperEvent;
import com.cyteria.cma.aepmobileapp.bus.stepwiseprogress.InitializeStepperEvent;
import com.cyteria.cma.aepmobileapp.bus.stepwiseprogress.PreviousStepperEvent;
import com.cyteria.cma.aepmobileapp.bus.stepwiseprogress.ShowStepperEvent;
import com.cyteria.cma.aepmobileapp.utils.CommonUtils;
import com.cyteria.cma.aepmobileapp.utils.StepIndicatorBuilder;
import javax.inject.Inject;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Row of step circles for a multi-step flow. Starts at the currentStep/totalSteps attributes
 * (1 of 1 without them) and follows the stepper events the flow's presenters post.
 */
public class StepwiseProgressBar extends LinearLayout {

  /**
   * Injected in the constructor except in the layout editor, where it stays null; the attach and
   * detach hooks check for that.
   */
  @Inject
  EventBus bus;

  private int currentStep;
  private int totalSteps;

  public StepwiseProgressBar(Context context) {
    this(context, null);
  }

  public StepwiseProgressBar(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Both attributes default to 1, so a bar declared without them shows step 1 of 1.
    TypedArray arguments = context.obtainStyledAttributes(attrs, Styleables.StepwiseProgressBar);
    currentStep = arguments.getInt(Styleables.StepwiseProgressBar_currentStep, 1);
    totalSteps = arguments.getInt(Styleables.StepwiseProgressBar_totalSteps, 1);
    arguments.recycle();
    // Skipped in the layout editor, so the preview renders from the attributes alone.
    if (!isInEditMode()) {
      CommonUtils.getAppComponent(context).inject(this);
    }
    render();
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // The isRegistered check avoids EventBus throwing when the same subscriber is registered
    // twice.
    if (bus != null && !bus.isRegistered(this)) {
      bus.register(this);
    }
  }

  @Override
  protected void onDetachedFromWindow() {
    if (bus != null) {
      bus.unregister(this);
    }
    super.onDetachedFromWindow();
  }

  @Subscribe
  public void onInitializeStepperEvent(InitializeStepperEvent event) {
    totalSteps = event.getTotalSteps();
    // Initializing always restarts at step 1, whatever the attributes said.
    currentStep = 1;
    render();
  }

  @Subscribe
  public void onAdvanceStepperEvent(AdvanceStepperEvent event) {
    if (currentStep <= totalSteps) {
      currentStep++;
      render();
    }
  }

  @Subscribe
  public void onPreviousStepperEvent(PreviousStepperEvent event) {
    // Never goes below step 1; a back event on step 1 leaves the bar as it is and skips the
    // re-render.
    if (currentStep > 1) {
      currentStep--;
      render();
    }
  }

  @Subscribe
  public void onHideStepperEvent(HideStepperEvent event) {
    // GONE frees the bar's space in the layout, while INVISIBLE keeps it so the content below does
    // not shift.
    setVisibility(event.isGone() ? GONE : INVISIBLE);
  }

  @Subscribe
  public void onShowStepperEvent(ShowStepperEvent event) {
    setVisibility(VISIBLE);
  }

  private void render() {
    // Each change rebuilds from scratch: the old indicator is removed and a new one is built from
    // the current counts.
    removeAllViews();
    addView(new StepIndicatorBuilder().setTotal(totalSteps).setCurrent(currentStep)
        .build(getContext()));
  }
}
