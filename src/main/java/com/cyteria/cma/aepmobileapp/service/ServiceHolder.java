/*
 * Empty final class: it has no members and cannot be subclassed.
 */
package com.cyteria.cma.aepmobileapp.service;

public final class ServiceHolder {
}
