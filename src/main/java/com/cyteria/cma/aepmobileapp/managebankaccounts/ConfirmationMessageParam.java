/*
 * Serializable holder for one int message id. Lombok generates the getter, and equals, hashCode
 * and toString from that id.
 */
package com.cyteria.cma.aepmobileapp.managebankaccounts;

import java.io.Serializable;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode
@ToString
public class ConfirmationMessageParam implements Serializable{

    private int confirmationMessageId;
    
    public ConfirmationMessageParam(int confirmationMessageId) {
        this.confirmationMessageId = confirmationMessageId;
    }
}
