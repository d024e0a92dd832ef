/*
 * Wraps the revoke call in a cold Flow, so nothing is sent until it is collected, and always
 * revokes it as an access token under the app's client id.
 */
package com.cyteria.cma.aepmobileapp.network.okta.token

import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.Response

class TokenRevoker @Inject constructor(
    private val api: OktaTokenApi,
    private val buildConfigWrapper: BuildConfigWrapper
) {
    fun revoke(token: String): Flow<Response<Void>> = flow {
       emit(api.revokeToken(token, "access_token", buildConfigWrapper.oktaClientId))
    }
}
