/*
 * Wraps one Android Intent; Lombok @Data generates its constructor and accessors.
 */
package com.cyteria.cma.aepmobileapp.bus.navigation;

import android.content.Intent;

import lombok.Data;

@Data
public class StartIntentEvent {
    private final Intent intent;
}
