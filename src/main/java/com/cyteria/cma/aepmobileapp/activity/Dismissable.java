package com.cyteria.cma.aepmobileapp.activity;

/**
 * Interface for visible components that can be dismissed.
 */
public interface Dismissable {

    /**
     * Answer the dismissed state.
     *
     * @return true if the component has been dismissed.
     */
    boolean isDismissed();
}
