/*
 * UsState pairs a full state name with its abbreviation, compares and hashes on both fields, and
 * prints as the abbreviation alone, so lists and text fields built from it show codes such as
 * "AL".
 */
package com.cyteria.cma.aepmobileapp.registration.confirmaccess.view.driverslicense

typealias State = String

class UsState(
    val full: State,
    val abbreviation: String
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UsState) return false

        if (full != other.full) return false
        if (abbreviation != other.abbreviation) return false

        return true
    }

    override fun hashCode(): Int {
        var result = full.hashCode()
        result = 31 * result + abbreviation.hashCode()
        return result
    }

    override fun toString(): String {
        return abbreviation
    }
}
