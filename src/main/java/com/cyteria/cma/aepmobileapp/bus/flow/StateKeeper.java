/*
 * Holds one value set at construction and never replaced. get returns it, and each
 * ExecutionRequestEvent received from the bus runs against that same reference.
 */
package com.cyteria.cma.aepmobileapp.bus.flow;

import androidx.annotation.NonNull;

import org.greenrobot.eventbus.Subscribe;

public class StateKeeper<T> {

    private T state;

    public StateKeeper(T initialState) {
        this.state = initialState;
    }

    public T get() {
        return state;
    }

    @Subscribe
    public void onExecutionRequestEvent(@NonNull ExecutionRequestEvent<T> event) {
        event.execute(state);
    }
}
