/*
 * Registration flow state: the find-account state plus an email address, with equality that
 * includes inherited fields.
 */
package com.cyteria.cma.aepmobileapp.registration;

import com.cyteria.cma.aepmobileapp.findaccount.FindAccountState;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper=true)
@Data
public class RegistrationFlowState extends FindAccountState {
    private String emailAddress;
}
