package com.cyteria.cma.aepmobileapp.bus.network;

import lombok.Data;

/**
 * Base event for network responses
 *
 */
@Data
public class NetworkResponseEvent {
}
