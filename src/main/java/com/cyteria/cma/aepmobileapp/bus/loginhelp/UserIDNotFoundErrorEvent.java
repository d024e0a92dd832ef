/*
 * Fieldless event; its Lombok-generated equals compares no fields.
 */
package com.cyteria.cma.aepmobileapp.bus.loginhelp;

import lombok.Data;

@Data
public class UserIDNotFoundErrorEvent {
}
