/*
 * Immutable, serializable pair of the analytics confirmation type and the string resource id of
 * the message the confirmation screen displays.
 */
package com.cyteria.cma.aepmobileapp.paybill.autopay;

import com.cyteria.cma.aepmobileapp.analytics.AutoPayConfirmation;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@AllArgsConstructor
@EqualsAndHashCode
@ToString
@Getter
class AutoPayConfirmationModel implements Serializable {
    private final AutoPayConfirmation.Type type;
    private final int messageId;
}
