/*
 * Serializable wrapper around one AutoPayConfirmationModel, sent with DisplayNewFragmentEvent and
 * read back from the confirmation fragment's arguments.
 */
package com.cyteria.cma.aepmobileapp.paybill.autopay;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@AllArgsConstructor
@EqualsAndHashCode
@ToString
@Getter
public class AutoPayConfirmationParameters implements Serializable {
    private final AutoPayConfirmationModel model;
}
