/*
 * Defines the register_action user event, which takes no parameters and passes null and the fixed
 * location "login" to UserEvent.
 */
package com.cyteria.cma.aepmobileapp.bus.analytics;

import com.cyteria.cma.aepmobileapp.analytics.UserEvent;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@Name("register_action")
public class Register extends UserEvent {

    public Register() {
        super(null, "login");
    }
}
