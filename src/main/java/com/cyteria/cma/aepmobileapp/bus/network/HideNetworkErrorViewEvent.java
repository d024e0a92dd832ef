package com.cyteria.cma.aepmobileapp.bus.network;

/**
 * Used to hide the network error view
 */
public class HideNetworkErrorViewEvent extends HideModalErrorViewEvent {
}
