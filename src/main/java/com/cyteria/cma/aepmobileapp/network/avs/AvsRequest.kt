/*
 * Holds the body of a partial-address search request.
 */
package com.cyteria.cma.aepmobileapp.network.avs

data class AvsRequest(var streetAddress: String,var resultsCount: Int,var utilityName: String)
