package com.cyteria.cma.aepmobileapp.bus;

import com.cyteria.cma.aepmobileapp.activity.ActivityAnimation;
import com.cyteria.cma.aepmobileapp.activity.BaseActivity;

import java.io.Serializable;

/**
 * Event that requests starting an activity.
 */

public interface BaseStartActivityEvent {

    /**
     * Get the animation to use for this activity.
     */
    ActivityAnimation getActivityAnimation();

    /**
     * Get the class of the activity to start.
     */
    Class<? extends BaseActivity> getActivityClassToStart();

    /**
     * Get the parameter block of the event, if any.
     */
    Serializable getParameterBlock();

    /**
     * Determine if the deliverer of this event should finish the starting activity immediately.
     */
    boolean isFinishActivity();

    /**
     * Determine if the event should start an entirely new navigation stack/task.
     */
    boolean isStartsTask();
}
