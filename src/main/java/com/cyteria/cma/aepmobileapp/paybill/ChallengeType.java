/*
 * Declares an empty class with no fields or methods.
 */
package com.cyteria.cma.aepmobileapp.paybill;

public class ChallengeType {
}
