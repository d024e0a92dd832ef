package com.cyteria.cma.aepmobileapp.bus.rememberme;

import com.cyteria.cma.aepmobileapp.bus.network.NetworkRequestEvent;

/**
 * An event requesting the user details
 */
public class GetUserDetailsEvent extends NetworkRequestEvent {
}
