package com.cyteria.cma.aepmobileapp.bus;

import com.cyteria.cma.aepmobileapp.activity.ActivityAnimation;
import com.cyteria.cma.aepmobileapp.activity.BaseActivity;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * Event for starting a new activity for a result.
 */
@Data
@EqualsAndHashCode
@ToString
public class StartNewActivityForResultEvent implements BaseStartActivityEvent {

    /**
     * The activityClassToStart to start, or show, upon receiving the event.
     */
    @Getter
    private final Class<? extends BaseActivity> activityClassToStart;

    /**
     * The animation to use when starting the activity.
     */
    @Getter
    private final ActivityAnimation activityAnimation;

    /**
     * The parameter block, if any, associated with the start event.
     */
    @Getter
    private final Serializable parameterBlock;

    /**
     * Set true if the sender of this event must close the activity responsible
     * for sending it.
     */
    private boolean finishActivity = false;

    /**
     * Set true if the event should start a completely new task.
     */
    private boolean startsTask = false;

    /**
     * The request code that should be returned from the new activity.
     */
    @Getter
    private final int requestCode;

    /**
     * Allocate a new instance of the object.
     */
    public StartNewActivityForResultEvent(final Class<? extends BaseActivity> activityClassToStart,
                                          final ActivityAnimation activityAnimation,
                                          final Serializable parameterBlock,
                                          final boolean finishActivity,
                                          final boolean startsTask,
                                          final int requestCode) {
        this.activityClassToStart = activityClassToStart;
        this.activityAnimation = activityAnimation;
        this.parameterBlock = parameterBlock;
        // finishActivity and startsTask are not final, so @Data also generates setters for them. A
        // receiver may therefore see values changed after construction.
        this.finishActivity = finishActivity;
        this.startsTask = startsTask;
        // requestCode is returned with the new activity's result. It tells the receiver which
        // request produced that result.
        this.requestCode = requestCode;
    }

    /**
     * A constructor for NOT starting a completely new task.
     */
    public StartNewActivityForResultEvent(final Class<? extends BaseActivity> activityClassToStart,
                                          final ActivityAnimation activityAnimation,
                                          final Serializable parameterBlock,
                                          final int requestCode) {
        this.activityClassToStart = activityClassToStart;
        this.activityAnimation = activityAnimation;
        this.parameterBlock = parameterBlock;
        // This constructor leaves finishActivity and startsTask at their false initializers.
        // Events built here keep the starting activity open and stay in the current task unless a
        // setter changes them later.
        this.requestCode = requestCode;
    }
}
