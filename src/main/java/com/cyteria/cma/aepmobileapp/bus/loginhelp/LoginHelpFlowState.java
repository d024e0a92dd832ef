/*
 * Mutable FlowState holding a user id; Lombok adds its getter and setter.
 */
package com.cyteria.cma.aepmobileapp.bus.loginhelp;

import com.cyteria.cma.aepmobileapp.activity.FlowState;

import lombok.Data;

@Data
public class LoginHelpFlowState implements FlowState {

    private String userId;
}
