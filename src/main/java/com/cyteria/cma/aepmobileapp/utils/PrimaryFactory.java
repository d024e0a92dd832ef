/*
 * Returns a new ResourceResolver on every call.
 */
package com.cyteria.cma.aepmobileapp.utils;

class PrimaryFactory {
    public ResourceResolver createPrimary() {
        return new ResourceResolver();
    }
}
