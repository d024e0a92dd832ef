/*
 * Empty marker event with no data, so only its type matters.
 */
package com.cyteria.cma.aepmobileapp.bus.login;

public class GetUserDetailsSuccessEvent {
}
