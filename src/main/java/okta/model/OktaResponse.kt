/*
 * Wraps a response's remediation, messages and optional token, and singles out messages whose
 * severity is exactly ERROR.
 */
package okta.model

import com.cyteria.cma.aepmobileapp.network.authentication.OAuthToken

data class OktaResponse(
    val remediation: Remediation?,
    val messages: List<OktaMessage>,
    val token: OAuthToken? = null,
) {
    val errorMessages: List<OktaMessage> get() = messages.filter { it.severity == "ERROR" }
    /**
     * Uses the same ERROR test as errorMessages but stops at the first match.
     */
    fun hasErrors() = messages.any { it.severity == "ERROR" }
    override fun toString() = "OktaResponse(remediation=$remediation, messages=$messages, token=$token)"
}
