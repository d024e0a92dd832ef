/*
 * Retrofit endpoint that sends the new password with PUT and returns an OktaResult rather than a
 * raw Response.
 */
package com.cyteria.cma.aepmobileapp.network.okta

import retrofit2.http.Body
import retrofit2.http.PUT

interface OktaMyAccountApi{
    @PUT("idp/myaccount/password")
    suspend fun updatePassword(@Body updatePasswordRequest: ChangePasswordRequest): OktaResult<Any>
}
