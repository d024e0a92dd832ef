/*
 * Finds a fragment's flow state through the presenter of its host activity.
 */
package com.cyteria.cma.aepmobileapp.activity;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

/**
 * Gives fragments access to the state of their flow activity.
 */
public class StateAccessor<T> {
    private BaseFlowActivity getFlowActivity(@NonNull Fragment fragment) {
        // The fragment must be attached to a BaseFlowActivity; otherwise the cast fails, or
        // getActivity returns null and getStateHolder throws.
        return (BaseFlowActivity) fragment.getActivity();
    }

    public StateHolder<T> getStateHolder(Fragment fragment) {
        final BaseFlowActivity container = getFlowActivity(fragment);
        return ((StateHolder<T>) container.getPresenter());
    }

    public T getCurrentState(Fragment fragment) {
        return this.getStateHolder(fragment).getState();
    }
}
