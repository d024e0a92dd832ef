package com.cyteria.cma.aepmobileapp.bus.network;

/**
 * Used to hide the server error view
 */
public class HideServerErrorViewEvent extends HideModalErrorViewEvent {
}
