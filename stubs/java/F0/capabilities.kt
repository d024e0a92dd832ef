// Stand-in for the Okta IDX client's capabilities (minified names in F0; not served by any
// registry). Of a remediation (h_2): e_2 "redirect-idp" (a() the identity provider's URL to open),
// k_2 "poll" (poll posts the remediation again). Of an authenticator (i_2): q_2 "resend" and
// m_2 "recover" (a() the remediation to post), j_2 "poll" (poll posts its remediation). A poll
// waits "refresh" milliseconds first. Other capability types are ignored.
package F0

import com.okta.authfoundation.client.OidcClientResult
import com.okta.idx.kotlin.client.InteractionCodeFlow
import kotlinx.coroutines.delay
import org.json.JSONObject

interface h_2 {
    companion object {
        fun of(json: JSONObject, remediation: n_2): h_2? = when (json.optString("type")) {
            "redirect-idp" -> e_2(json.getString("url"))
            "poll" -> k_2(remediation, json.optLong("refresh", 0L))
            else -> null
        }
    }
}

interface i_2 {
    companion object {
        fun of(json: JSONObject): i_2? {
            val remediation = json.optJSONObject("remediation")?.let { n_2(it) } ?: return null
            return when (json.optString("type")) {
                "resend" -> q_2(remediation)
                "recover" -> m_2(remediation)
                "poll" -> j_2(remediation, json.optLong("refresh", 0L))
                else -> null
            }
        }
    }
}

class e_2(private val url: String) : h_2 {
    fun a(): String = url
}

class k_2(private val remediation: n_2, private val refreshMillis: Long) : h_2 {
    suspend fun poll(flow: InteractionCodeFlow): OidcClientResult<r_2> {
        delay(refreshMillis)
        return flow.i(remediation)
    }
}

class q_2(private val remediation: n_2) : i_2 {
    fun a(): n_2 = remediation
}

class m_2(private val remediation: n_2) : i_2 {
    fun a(): n_2 = remediation
}

class j_2(private val remediation: n_2, private val refreshMillis: Long) : i_2 {
    suspend fun poll(flow: InteractionCodeFlow): OidcClientResult<r_2> {
        delay(refreshMillis)
        return flow.i(remediation)
    }
}
