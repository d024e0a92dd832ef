package com.cyteria.cma.aepmobileapp.activity;

/**
 * Default flow state.
 */
public class DefaultFlowState implements FlowState {
}
