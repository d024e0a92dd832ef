/*
 * Body that OktaMockApi.refreshToken posts, holding the refresh token and grant type.
 */
package com.cyteria.cma.aepmobileapp.okta.service.mock

data class RefreshTokenBody(
    val refresh_token: String,
    val grant_type: String,
)
