/*
 * Builds a Material 3 TextFieldColors set from the app's color resources, to pass as a text
 * field's colors argument. Focused, unfocused and error containers are all transparent, so only
 * the text and indicator line draw over the background. All error-state parts listed share a
 * single error color resource.
 */
package com.cyteria.cma.aepmobileapp.ui.composable

import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import com.cyteria.cma.aepmobileapp.R

object TextFieldColorDefaults {
    /**
     * This must run during composition because colorResource reads the current resources, and each
     * call resolves the colors again. Any slot not named here, such as the disabled colors, keeps
     * the TextFieldDefaults value. Focused and unfocused indicators use the same resource, so
     * focus does not change the indicator color.
     */
    @Composable
    fun colors(): TextFieldColors = TextFieldDefaults.colors(
        focusedTextColor = colorResource(id = R.color.brand_aep_colorText),
        unfocusedTextColor = colorResource(id = R.color.brand_aep_colorText),
        focusedContainerColor = Color.Transparent,
        unfocusedContainerColor = Color.Transparent,
        errorContainerColor = Color.Transparent,
        cursorColor = colorResource(id = R.color.brand_aep_colorBackground),
        errorCursorColor = colorResource(id = R.color.brand_aep_error_100),
        focusedIndicatorColor = colorResource(id = R.color.brand_aep_colorBackground),
        unfocusedIndicatorColor = colorResource(id = R.color.brand_aep_colorBackground),
        errorIndicatorColor = colorResource(id = R.color.brand_aep_error_100),
        errorLeadingIconColor = colorResource(id = R.color.brand_aep_error_100),
        errorTrailingIconColor = colorResource(id = R.color.brand_aep_error_100),
        errorLabelColor = colorResource(id = R.color.brand_aep_error_100),
        focusedPlaceholderColor = colorResource(id = R.color.brand_aep_iconColorSecondary),
        unfocusedPlaceholderColor = colorResource(id = R.color.brand_aep_iconColorSecondary),
        errorPlaceholderColor = colorResource(id = R.color.brand_aep_error_100),
    )
}
