/*
 * Holds one account entry of a user-info payload, with Gson mapping the display_name and
 * security_code JSON keys onto these properties.
 */
package com.cyteria.cma.aepmobileapp.network.webmethods

import com.google.gson.annotations.SerializedName

data class UserAccount(
        val id: String,
        @SerializedName("display_name")
        val displayName: String,
        @SerializedName("security_code")
        val securityCode: Boolean,
        val status: String,
        val esid: String
        )
