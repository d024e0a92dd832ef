/*
 * Bus message with no fields; its generated equals treats every instance as equal.
 */
package com.cyteria.cma.aepmobileapp.bus.account;

import lombok.EqualsAndHashCode;
import lombok.ToString;

@EqualsAndHashCode
@ToString
public class ClearFiServDetailsEvent {
}
