/*
 * Body of the registration request, holding the user's id, email and names.
 */
package com.cyteria.cma.aepmobileapp.network.user

data class RegisterUserRequest(
    private val userID: String,
    private val email: String,
    private val firstName: String,
    private val lastName: String
)
