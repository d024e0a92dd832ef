/*
 * Declares an empty class in this package, with no fields or methods.
 */
package com.cyteria.cma.aepmobileapp.myaccount;

public class MyAccountPlaceholder {
}
