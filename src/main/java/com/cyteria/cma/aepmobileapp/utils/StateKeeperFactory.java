/*
 * Wraps an initial state in a new StateKeeper on each call.
 */
package com.cyteria.cma.aepmobileapp.utils;

import com.cyteria.cma.aepmobileapp.bus.flow.StateKeeper;

/**
 * A factory of state keepers.
 */
public class StateKeeperFactory {

    public <T> StateKeeper<T> createStateKeeper(T state) {
        return new StateKeeper<>(state);
    }

}
