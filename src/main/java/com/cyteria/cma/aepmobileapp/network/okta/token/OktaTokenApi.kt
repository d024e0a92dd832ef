/*
 * Declares the form-encoded Retrofit calls to the OAuth token endpoints: refresh returns a Call
 * that the caller must execute itself, and revoke suspends and returns only an empty-bodied
 * Response with its status.
 */
package com.cyteria.cma.aepmobileapp.network.okta.token

import com.cyteria.cma.aepmobileapp.network.authentication.OAuthToken
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST

interface OktaTokenApi {

    /**
     * Returns a Call rather than suspending, so non-suspending code such as an OkHttp
     * Authenticator can run it synchronously with execute().
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("oauth2/default/v1/token")
    fun refreshToken(
        @Field(value = "refresh_token") refreshToken: String,
        @Field(value = "client_id") clientId: String,
        @Field(value = "grant_type") grantType: String
    ): Call<OAuthToken>

    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("oauth2/default/v1/revoke")
    suspend fun revokeToken(
        @Field(value = "token") token: String,
        @Field(value = "token_type_hint") type: String,
        @Field(value = "client_id") clientId: String
    ): Response<Void>
}
