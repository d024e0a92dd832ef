/*
 * Swaps two views by squeezing one horizontally down to nothing and then growing the other back to
 * full width, one step after the other rather than together.
 */
package com.cyteria.cma.aepmobileapp.usagedata;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import javax.inject.Inject;

public class ViewSwapAnimator {

    /**
     * Injectable no-argument constructor, so the dependency graph can supply instances.
     */
    @Inject
    public ViewSwapAnimator() {}

    public void animateViewSwap(View viewToBeDisplayed, View viewToBeHidden) {
        ObjectAnimator scaleOutAnimator =
            ObjectAnimator.ofFloat(viewToBeHidden, "scaleX", 1f, 0f);
        ObjectAnimator scaleInAnimator =
            ObjectAnimator.ofFloat(viewToBeDisplayed, "scaleX", 0f, 1f);
        scaleOutAnimator.setInterpolator(new DecelerateInterpolator());
        scaleInAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        // The shown view becomes visible and starts growing only after the hidden one has finished
        // shrinking. The hidden view keeps scaleX 0 afterwards, and scaling in always starts from
        // 0.
        scaleOutAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                viewToBeHidden.setVisibility(View.GONE);
                viewToBeDisplayed.setVisibility(View.VISIBLE);
                scaleInAnimator.start();
            }
        });
        scaleOutAnimator.start();
    }

}
