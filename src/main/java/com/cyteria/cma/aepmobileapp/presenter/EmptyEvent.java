package com.cyteria.cma.aepmobileapp.presenter;

/**
 * An event that carries no data.
 */
public class EmptyEvent { }
