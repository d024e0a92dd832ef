/*
 * Immutable holder for a dialog's strings, button commands and auto-dismiss delay. Lombok
 * generates the all-arguments constructor, the getters, equals, hashCode and toString over every
 * field.
 */
package com.cyteria.cma.aepmobileapp.view.modal;

import app.commands.Command;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@AllArgsConstructor
@EqualsAndHashCode
@ToString
@Getter
public class DialogParameters {

    private final String title;
    private final String message;
    private final String negativeButtonName;
    private final String positiveButtonName;
    private final Command negativeButtonCommand;
    private final Command positiveButtonCommand;
    private final int autoDismissTimeInMilliseconds;

}
