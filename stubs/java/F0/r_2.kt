// Stand-in for the Okta IDX client's response types (minified names in F0; not served by any
// registry), read from the IDX JSON described at the top of InteractionCodeFlow:
// r_2 the response (d() sign-in done, c() remediations, a() authenticators, b() messages),
// o_2 the remediations (e(type) finds one by type), l_2 a message.
package F0

import org.json.JSONArray
import org.json.JSONObject

class r_2(json: JSONObject) {

    private val success: Boolean = json.optBoolean("success", false)
    private val remediations = o_2(json.optJSONArray("remediations").objects().map { n_2(it) })
    private val authenticators = g_2(
        json.optJSONArray("authenticators").objects().map { f_2(it) },
        json.optJSONObject("currentAuthenticator")?.let { f_2(it) },
    )
    private val messages: List<l_2> = l_2.list(json.optJSONArray("messages"))

    /** The handle the server gave this sign-in, sent back with each next step. */
    val stateHandle: String? = json.optString("stateHandle").ifEmpty { null }

    fun a(): g_2 = authenticators

    fun b(): List<l_2> = messages

    fun c(): o_2 = remediations

    fun d(): Boolean = success
}

class o_2(private val items: List<n_2>) : List<n_2> by items {

    fun e(type: n_2.b_2): n_2? = items.firstOrNull { it.type == type }
}

class l_2(json: JSONObject) {

    enum class a_2 { ERROR, WARNING, INFO }

    private val severity = a_2.values().firstOrNull { it.name == json.optString("severity").uppercase() } ?: a_2.INFO
    private val message: String = json.optString("message")
    private val key: String? = json.optString("key").ifEmpty { null }

    fun a(): String? = key

    fun b(): String = message

    fun c(): a_2 = severity

    companion object {
        fun list(array: JSONArray?): List<l_2> = array.objects().map { l_2(it) }
    }
}

/** The objects of a JSON array; none for a missing array. */
internal fun JSONArray?.objects(): List<JSONObject> =
    if (this == null) emptyList() else (0 until length()).mapNotNull { optJSONObject(it) }
