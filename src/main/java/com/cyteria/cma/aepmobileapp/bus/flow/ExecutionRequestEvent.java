/*
 * Callback sent as a bus event; whoever receives it passes a value to execute.
 */
package com.cyteria.cma.aepmobileapp.bus.flow;

public interface ExecutionRequestEvent<T> {
    void execute(T t);
}
