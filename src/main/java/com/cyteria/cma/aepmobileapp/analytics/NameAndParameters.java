/*
 * Holds an event's name and its map of string parameters.
 */
package com.cyteria.cma.aepmobileapp.analytics;

import java.util.Map;

import lombok.Data;

@Data
public class NameAndParameters {
    private final String name;
    private final Map<String, String> parameters;
}
