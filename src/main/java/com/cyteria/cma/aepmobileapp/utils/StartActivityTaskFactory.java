/*
 * Creates a new StartActivityTask from a class, bus, new-task flag and parameter block on each
 * call.
 */
package com.cyteria.cma.aepmobileapp.utils;

import java.io.Serializable;

import org.greenrobot.eventbus.EventBus;

public class StartActivityTaskFactory<T>  {

    public StartActivityTask createTask(Class<T> classInstance, EventBus bus, boolean startsTask, Serializable parameterBlock){
        return new StartActivityTask(classInstance, bus, startsTask, parameterBlock);
    }
}
