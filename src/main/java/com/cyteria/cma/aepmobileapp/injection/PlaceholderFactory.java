package com.cyteria.cma.aepmobileapp.injection;

/**
 * Declares no members. It is final and has only the implicit public constructor.
 */
public final class PlaceholderFactory {
}
