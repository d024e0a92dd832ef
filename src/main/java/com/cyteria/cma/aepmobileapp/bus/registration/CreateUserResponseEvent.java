/*
 * With no fields, @Data yields only equals, hashCode and toString, so any two instances compare
 * equal.
 */
package com.cyteria.cma.aepmobileapp.bus.registration;

import lombok.Data;

@Data
public class CreateUserResponseEvent {
}
