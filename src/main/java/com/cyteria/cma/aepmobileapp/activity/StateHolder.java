package com.cyteria.cma.aepmobileapp.activity;

/**
 * Interface for state components.
 */
public interface StateHolder<S> {
    /**
     * Flow fragments reach this through StateAccessor.
     */
    S getState();
}
