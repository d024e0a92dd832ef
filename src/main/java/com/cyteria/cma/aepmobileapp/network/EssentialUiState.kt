package com.cyteria.cma.aepmobileapp.network

import com.cyteria.cma.aepmobileapp.network.authentication.OAuthToken

/**
 * The signed-in state: the token sign-in ended with, whether to remember the user, and the email
 * address given during registration.
 */
object EssentialUiState {
    data class Auth(val loginResult: AuthData, val emailAddress: String? = null) : UiState
    data class AuthData(val token: OAuthToken, val rememberMe: Boolean)
}
