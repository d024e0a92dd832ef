/*
 * Builds one OIDC client at construction and exposes token refresh and authorization start on it.
 * The init block first hands a context-derived value to u0.a_2.a_5.k, then configures the client
 * with the client id, scopes and an issuer taken from secure preferences.
 */
package com.cyteria.cma.aepmobileapp.okta.service.util

import android.content.Context
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper
import com.cyteria.cma.aepmobileapp.preferences.SecurePreferences
import com.okta.authfoundation.client.OidcClientResult
import E0.b_2
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.HttpUrl.Companion.toHttpUrl
import w0.m_2
import w0.o_2
import w0.s_2
import z0.d_2

@Singleton
class OidcClientProvider @Inject constructor(
    context: Context,
    private val buildConfigWrapper: BuildConfigWrapper,
    cmaPreferences: SecurePreferences
) {
    private var oidcClient: m_2

    init {
        u0.a_2.a_5.k(
            s_2
                .b
                .a(context)
        )
        val configuration = o_2(
            buildConfigWrapper.oktaClientId,
            buildConfigWrapper.oktaScopes,
        )
        // No separator is inserted, so a stored OKTA_API_URL needs its trailing slash; when unset,
        // blankValue1 is used instead.
        val issuer = cmaPreferences.getStringOrDefault("OKTA_API_URL", buildConfigWrapper.blankValue1) + "oauth2/default"
        oidcClient = m_2
            .e
            .a(
                configuration,
                "$issuer/.well-known/openid-configuration".toHttpUrl()
            )
    }

    suspend fun refreshToken(refreshToken: String): OidcClientResult<d_2> {
        return oidcClient.i(refreshToken)
    }

    suspend fun startAuthorization(): OidcClientResult<b_2> {
        return b_2.c_3.a(
            oidcClient,
            buildConfigWrapper.oktaRedirectUri,
            emptyMap()
        )
    }
}
