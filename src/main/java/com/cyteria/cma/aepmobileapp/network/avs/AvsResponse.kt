/*
 * Holds a search's status and its matched addresses.
 */
package com.cyteria.cma.aepmobileapp.network.avs

data class AvsResponse(var status: String, var addresses: List<AvsAddress>)
