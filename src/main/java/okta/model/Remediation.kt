/*
 * Models one remediation step with typed fields, secondary steps and a mutable link to the
 * previous step; lookups find fields by kind and name.
 */
package okta.model

data class Remediation(
    val name: String,
    var lastRemediation: Remediation? = null,
    val fields: List<OktaField>,
    val secondaryRemediations: List<Remediation>,
) {
    /**
     * With no match, the null fails the cast and throws, so callers must know the field exists.
     */
    fun findBooleanField(name: String) = fields.firstOrNull { it is OktaField.BooleanValue && it.name == name } as OktaField.BooleanValue

    // Follows the chain past earlier remediations that share this one's name
    fun getLatestRemediation(): Remediation? {
        val lastRemediation = this.lastRemediation ?: return null
        return if (lastRemediation.name == this.name)
            lastRemediation.getLatestRemediation()
        else
            lastRemediation
    }

    fun getLatestRemediationName(): String? {
        // Same walk as getLatestRemediation but yields a name: for the chain A, A, B it returns B,
        // and for A, A then nothing it returns null.
        val lastRemediation = this.lastRemediation ?: return null
        return if (lastRemediation.name == this.name)
            lastRemediation.getLatestRemediationName()
        else
            lastRemediation.name
    }

    fun findOptionsField(name: String) = fields.firstOrNull { it is OktaField.Options && it.name == name } as OktaField.Options

    fun findTextField(name: String) = fields.firstOrNull { it is OktaField.TextValue && it.name == name } as OktaField.TextValue

    /**
     * Shows only the previous step's name, not its whole chain.
     */
    override fun toString() = "OktaRemediation(name='$name', fields=$fields, secondaryRemediations=$secondaryRemediations, " +
            "lastRemediation='${lastRemediation?.name}')"
}
