/*
 * Immutable holder of one HEMView, with a Lombok-generated constructor, getter and equality.
 */
package com.cyteria.cma.aepmobileapp.analytics.hem;

import lombok.Data;

@Data
public class ActiveViewEvent {
    private final HEMView activeView;
}
