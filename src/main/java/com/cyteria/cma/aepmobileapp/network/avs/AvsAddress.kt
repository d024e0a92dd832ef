/*
 * Converts an address-verification match into a postal Address whose street parts are joined on
 * one line.
 */
package com.cyteria.cma.aepmobileapp.network.avs

import account.Address

data class AvsAddress(
    var address: String,
    var houseNumber: String,
    var halfIndicator: String,
    var predirection: String,
    var streetName: String,
    var streetDes: String,
    var postdirection: String,
    var unitDes: String,
    var unitNum: String,
    var city: String,
    var state: String,
    var postalCode: String
) {

    fun toPostalAddress():Address{
        // "H" marks a half house number, "Q" a quarter one
        if ("H" == halfIndicator) {
            houseNumber = houseNumber + " 1/2"
        } else if ("Q" == halfIndicator) {
            houseNumber = houseNumber + " 1/4"
        }
        // Empty parts leave runs of spaces, so "12" with no predirection and "Main" gives "12
        // Main", while trim only removes spaces at the ends.
        val addressLine1: String = (houseNumber + " " + predirection + " " + streetName + " " + streetDes + " "
                + postdirection + " " + unitDes + " " + unitNum).trim()
        // Folds each run of whitespace into a single space.
        val compressedAddressLine1 = addressLine1.replace( "\\s+".toRegex(), " ")
        // The second address line is always empty.
        return Address(compressedAddressLine1, "", city, state, postalCode)
    }
}
