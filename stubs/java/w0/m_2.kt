// Stand-in for the Okta auth client (minified name w0.m_2; not served by any registry): a plain
// HTTP client of the app's sign-in server, speaking the JSON protocol described at the top of
// com.okta.idx.kotlin.client.InteractionCodeFlow. m_2.e.a(configuration, discoveryUrl) takes the
// issuer from the discovery URL ({issuer}/.well-known/openid-configuration); i(refreshToken)
// refreshes tokens.
package w0

import com.okta.authfoundation.client.OidcClientResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.FormBody
import okhttp3.HttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONException
import org.json.JSONObject
import z0.d_2
import java.io.IOException

class m_2 private constructor(val configuration: o_2, val issuer: String) {

    private val http = OkHttpClient()

    companion object e {
        private const val DISCOVERY_PATH = "/.well-known/openid-configuration"

        fun a(configuration: o_2, discoveryUrl: HttpUrl): m_2 =
            m_2(configuration, discoveryUrl.toString().removeSuffix(DISCOVERY_PATH).removeSuffix("/"))
    }

    suspend fun i(refreshToken: String): OidcClientResult<d_2> =
        token(mapOf("grant_type" to "refresh_token", "refresh_token" to refreshToken, "scope" to configuration.scopes))

    /** POST {issuer}/v1/token, form encoded, with the client id added. */
    suspend fun token(form: Map<String, String>): OidcClientResult<d_2> {
        val body = FormBody.Builder()
        form.forEach { (name, value) -> body.add(name, value) }
        body.add("client_id", configuration.clientId)
        val request = Request.Builder().url("$issuer/v1/token").post(body.build()).build()
        return send(request) { code, json ->
            if (code in 200..299 && json.has("access_token")) OidcClientResult.Success(d_2(json)) else null
        }
    }

    /**
     * POST {issuer}/idp/idx/{step} with a JSON body. Any answer holding "remediations" or
     * "messages" is an IDX response, whatever its status (a wrong password is a 4xx IDX response).
     */
    suspend fun idx(step: String, body: JSONObject): OidcClientResult<JSONObject> {
        val request = Request.Builder()
            .url("$issuer/idp/idx/$step")
            .post(body.toString().toRequestBody("application/json".toMediaType()))
            .build()
        return send(request) { _, json ->
            if (json.has("remediations") || json.has("messages")) OidcClientResult.Success(json) else null
        }
    }

    /** Other answers become HttpResponseException(status, "error", "error_description"). */
    private suspend fun <T> send(request: Request, read: (Int, JSONObject) -> OidcClientResult<T>?): OidcClientResult<T> =
        withContext(Dispatchers.IO) {
            try {
                http.newCall(request).execute().use { response ->
                    val text = response.body?.string().orEmpty()
                    val json = if (text.isBlank()) JSONObject() else JSONObject(text)
                    read(response.code, json) ?: OidcClientResult.Error(
                        OidcClientResult.Error.HttpResponseException(
                            response.code,
                            json.optString("error").ifEmpty { null },
                            json.optString("error_description").ifEmpty { null },
                        )
                    )
                }
            } catch (e: IOException) {
                OidcClientResult.Error(e)
            } catch (e: JSONException) {
                OidcClientResult.Error(e)
            }
        }
}
