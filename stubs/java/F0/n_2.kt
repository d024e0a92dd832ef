// Stand-in for the Okta IDX client's remediation (minified name F0.n_2; not served by any
// registry): one next step the server offers. h() its name, e() its form (a_2, with fields a_3),
// d() its capabilities, c() its authenticators; b_2 the types the app looks for.
package F0

import org.json.JSONObject

class n_2(json: JSONObject) {

    enum class b_2 { ISSUE, CANCEL }

    private val name: String = json.getString("name")
    private val form = a_2(json)
    private val capabilities: List<h_2> = json.optJSONArray("capabilities").objects().mapNotNull { h_2.of(it, this) }
    private val authenticators = g_2(json.optJSONArray("authenticators").objects().map { f_2(it) }, null)

    /** From "type", else from the name ("issue", "cancel"); null for other steps. */
    val type: b_2? = json.optString("type", name).uppercase().let { t -> b_2.values().firstOrNull { it.name == t } }

    fun c(): g_2 = authenticators

    fun d(): List<h_2> = capabilities

    fun e(): a_2 = form

    fun h(): String = name

    /** The values of the form's fields, as sent to the server. */
    fun values(): JSONObject = form.values()

    /** A form: c() its fields. */
    class a_2(json: JSONObject) {

        private val fields: List<a_3> = json.optJSONArray("fields").objects().map { a_3(it) }

        fun c(): List<a_3> = fields

        /** Each named field's value under its name; fields without a value are left out. */
        fun values(): JSONObject {
            val values = JSONObject()
            fields.forEach { field -> field.g()?.let { name -> values.put(name, field.value()) } }
            return values
        }

        /**
         * A form field, or an option of one: g() name, e() label, j() type, m() required,
         * n() secret, k() value, f() messages, c() nested form, h() options. p(value) sets the
         * value; o(option) picks an option, whose value (or nested form's values) is then sent.
         */
        class a_3(json: JSONObject) {

            private val name: String? = json.optString("name").ifEmpty { null }
            private val label: String? = json.optString("label").ifEmpty { null }
            private val type: String = json.optString("type", "string")
            private val required: Boolean = json.optBoolean("required", false)
            private val secret: Boolean = json.optBoolean("secret", false)
            private var value: Any? = json.opt("value").takeUnless { it == JSONObject.NULL }
            private val messages: List<l_2> = l_2.list(json.optJSONArray("messages"))
            private val form: a_2? = if (json.has("fields")) a_2(json) else null
            private val options: List<a_3>? = json.optJSONArray("options")?.objects()?.map { a_3(it) }
            private var selected: a_3? = null

            fun c(): a_2? = form

            fun e(): String? = label

            fun f(): List<l_2> = messages

            fun g(): String? = name

            fun h(): List<a_3>? = options

            fun j(): String = type

            fun k(): Any? = value

            fun m(): Boolean = required

            fun n(): Boolean = secret

            fun o(option: a_3?) {
                selected = option
            }

            fun p(value: Any?) {
                this.value = value
            }

            /** The picked option's value, else the nested form's values, else the field's value. */
            fun value(): Any? = selected?.value() ?: form?.values() ?: value
        }
    }
}
