// Stand-in for the Okta IDX client's authenticators (minified names F0.f_2, F0.g_2; not served by
// any registry): f_2 an authenticator, a() its capabilities; g_2 a list of them, e() the one the
// user is working with, if any.
package F0

import org.json.JSONObject

class f_2(json: JSONObject) {

    private val capabilities: List<i_2> = json.optJSONArray("capabilities").objects().mapNotNull { i_2.of(it) }

    fun a(): List<i_2> = capabilities
}

class g_2(private val items: List<f_2>, private val current: f_2?) : List<f_2> by items {

    fun e(): f_2? = current
}
