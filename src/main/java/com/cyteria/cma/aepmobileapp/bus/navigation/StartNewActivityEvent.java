package com.cyteria.cma.aepmobileapp.bus.navigation;

import com.cyteria.cma.aepmobileapp.activity.ActivityAnimation;
import com.cyteria.cma.aepmobileapp.activity.BaseActivity;
import com.cyteria.cma.aepmobileapp.bus.BaseStartActivityEvent;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * This event provides a mechanism for communicating activities into the
 * activity stack.
 */
@Data
@AllArgsConstructor
public class StartNewActivityEvent implements BaseStartActivityEvent {
    //The BaseActivity class that should be started.
    private final Class<? extends BaseActivity> activityClassToStart;
    // Used to cause the receiver to apply an animation to launch the activity.
    private final ActivityAnimation activityAnimation;
    //Parameters handed to the activity being started.
    private Serializable parameterBlock;
    //Indicates whether this activity should call finish at the end of this.
    private boolean finishActivity = false;
    //Indicates whether the activity should also start a new task.
    private boolean startsTask = false;

    public StartNewActivityEvent(final Class<? extends BaseActivity> activityClassToStart) {
        this.activityClassToStart = activityClassToStart;
        this.activityAnimation = null;
        this.parameterBlock = null;
    }

    /**
     * Parameter block stays null. The all-args constructor takes class, animation, parameters,
     * finish flag and task flag in that order.
     */
    public StartNewActivityEvent(final Class<? extends BaseActivity> activityClassToStart,
                                 final ActivityAnimation activityAnimation) {
        this.activityClassToStart = activityClassToStart;
        this.activityAnimation = activityAnimation;
    }

    /**
     * Both flags keep their false initializers; only the all-args constructor or the setters
     * change them.
     */
    public StartNewActivityEvent(final Class<? extends BaseActivity> activityClassToStart,
                                 final ActivityAnimation activityAnimation,
                                 final Serializable parameterBlock) {
        this.activityClassToStart = activityClassToStart;
        this.activityAnimation = activityAnimation;
        this.parameterBlock = parameterBlock;
    }

}
