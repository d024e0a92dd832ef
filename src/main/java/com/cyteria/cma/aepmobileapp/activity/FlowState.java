package com.cyteria.cma.aepmobileapp.activity;

/**
 * Generic state interface.
 */
public interface FlowState {
}
