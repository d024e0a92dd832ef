/*
 * Holds a validation outcome, optional message resource, and substitution text.
 */
package validation.ui

import androidx.annotation.StringRes
import java.io.Serializable

data class ValidationCheck(
    val valid: Boolean,
    @StringRes val stringId: Int? = null,
    val substitution: String? = null,
) : Serializable
