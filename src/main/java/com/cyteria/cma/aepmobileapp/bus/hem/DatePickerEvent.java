/*
 * Carries no data; without @Data, instances compare by identity.
 */
package com.cyteria.cma.aepmobileapp.bus.hem;

public class DatePickerEvent {
}
