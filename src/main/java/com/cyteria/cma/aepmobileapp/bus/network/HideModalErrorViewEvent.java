package com.cyteria.cma.aepmobileapp.bus.network;

/**
 * Used to hide any modal error views
 */
public class HideModalErrorViewEvent {
}
