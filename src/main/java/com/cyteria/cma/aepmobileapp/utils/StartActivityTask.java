/*
 * Defers an activity launch: run posts a StartNewActivityEvent for the stored class and parameter
 * block on the bus, so whichever subscriber handles that event performs the start. Lombok
 * generates equals and hashCode from all four fields.
 */
package com.cyteria.cma.aepmobileapp.utils;

import com.cyteria.cma.aepmobileapp.R;
import com.cyteria.cma.aepmobileapp.activity.ActivityAnimation;
import com.cyteria.cma.aepmobileapp.activity.BaseActivity;
import com.cyteria.cma.aepmobileapp.bus.navigation.StartNewActivityEvent;

import java.io.Serializable;

import lombok.EqualsAndHashCode;

import org.greenrobot.eventbus.EventBus;

@EqualsAndHashCode
public class StartActivityTask<T extends BaseActivity> implements Runnable {
    Class<T> classInstance;
    private EventBus bus;
    private boolean startsTask;
    private Serializable parameterBlock;

    public StartActivityTask(Class<T> classInstance, EventBus bus, boolean startsTask, Serializable parameterBlock) {
        this.classInstance = classInstance;
        this.bus = bus;
        this.startsTask = startsTask;
        this.parameterBlock = parameterBlock;
    }

    @Override
    public void run() {
        // The fourth event argument is always true.
        // An enter animation of 0 means none. The exit uses R.anim.blank.
        bus.post(new StartNewActivityEvent(classInstance, new ActivityAnimation(0,R.anim.blank), parameterBlock, true, startsTask));
    }
}
