// Stand-in for the Okta auth client's token (minified name z0.d_2; not served by any registry),
// read from the token endpoint's JSON (see InteractionCodeFlow): b() access token, f() token type,
// d() lifetime in seconds, e() refresh token, g() id token.
package z0

import org.json.JSONObject

class d_2(json: JSONObject) {

    private val accessToken: String = json.getString("access_token")
    private val tokenType: String = json.optString("token_type", "Bearer")
    private val expiresIn: Long? = if (json.has("expires_in")) json.getLong("expires_in") else null
    private val refreshToken: String? = json.optString("refresh_token").ifEmpty { null }
    private val idToken: String? = json.optString("id_token").ifEmpty { null }

    fun b(): String = accessToken

    fun d(): Long? = expiresIn

    fun e(): String? = refreshToken

    fun f(): String = tokenType

    fun g(): String? = idToken
}
