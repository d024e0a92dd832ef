/*
 * Data-free event whose meaning lies wholly in its type; equality is by identity.
 */
package com.cyteria.cma.aepmobileapp.bus.hem;

public class PopulateBillComparisonViewEvent {
}
