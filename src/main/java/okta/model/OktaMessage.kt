/*
 * Holds one message's severity, text and optional key as a value.
 */
package okta.model

data class OktaMessage(
    val severity: String,
    private val message: String,
    val key: String?,
)
