/*
 * Launches activities described by navigation events: createIntent turns an event into an explicit
 * Intent carrying the event's parameter block, then each public start method launches it, applies
 * any custom transition and optionally finishes the calling activity. Both public methods keep the
 * same order: start, transition, finish.
 */
package com.cyteria.cma.aepmobileapp.utils;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.activity.ActivityAnimation;
import com.cyteria.cma.aepmobileapp.bus.BaseStartActivityEvent;
import com.cyteria.cma.aepmobileapp.bus.StartNewActivityForResultEvent;
import com.cyteria.cma.aepmobileapp.bus.navigation.StartNewActivityEvent;

public class ActivityNavigator {

    /**
     * Builds the Intent for every launch made through createIntent.
     */
    IntentFactory intentFactory;

    public ActivityNavigator(IntentFactory intentFactory) {
        this.intentFactory = intentFactory;
    }

    /**
     * Finishes the given activity when requested.
     *
     * @param flag Flag indicating whether to finish the activity
     */
    private void finishIfNeeded(Activity activity, boolean flag) {
        if (flag) {
            activity.finish();
        }
    }

    @NonNull
    private Intent createIntent(Activity activity, @NonNull BaseStartActivityEvent event) {
        Intent intent = intentFactory.createIntentForClass(activity, event.getActivityClassToStart());

        intent.putExtra("ACTIVITY_PARAMETER_KEY", event.getParameterBlock());

        // NEW_TASK together with CLEAR_TASK makes the launched activity the root of a fresh task,
        // with the activities already in that task finished.
        if (event.isStartsTask()) {
            // set the new task and clear flags
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        return intent;
    }

    private void applyTransition(Activity activity, ActivityAnimation activityAnimation) {
        if (activityAnimation != null) {
            activity.overridePendingTransition(activityAnimation.getEnterAnimation(), activityAnimation.getExitAnimation());
        }
    }

    public void startForResult(Activity activity, StartNewActivityForResultEvent event) {
        Intent intent = createIntent(activity, event);
        activity.startActivityForResult(intent, event.getRequestCode());

        // The transition override follows the start call directly, since Android applies it to the
        // transition that start has just queued.
        applyTransition(activity, event.getActivityAnimation());

        // Finishing comes last, so the calling activity closes only after the new one has been
        // requested.
        finishIfNeeded(activity, event.isFinishActivity());
    }

    public void startActivity(Activity activity, StartNewActivityEvent event) {
        Intent intent = createIntent(activity, event);
        activity.startActivity(intent);

        applyTransition(activity, event.getActivityAnimation());

        finishIfNeeded(activity, event.isFinishActivity());
    }
}
