/*
 * Field-less marker event whose class alone is the signal it carries.
 */
package com.cyteria.cma.aepmobileapp.bus.registration;

public class CreateUserFailedErrorEvent {
}
