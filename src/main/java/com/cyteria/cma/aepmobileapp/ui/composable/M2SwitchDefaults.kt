package com.cyteria.cma.aepmobileapp.ui.composable

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.res.colorResource
import com.cyteria.cma.aepmobileapp.R

/**
 * Switch color defaults taken from app color resources. Defaults are evaluated in order, so the
 * checked track follows the checked thumb unless given. Each disabled default is its enabled color
 * at 38% alpha composited over the theme surface, giving a flat faded color, and the track alpha
 * is then applied to the disabled tracks as well. E.g. a white checked track is drawn at 54%
 * opacity, and its disabled default is that surface blend at 54%.
 */
object M2SwitchDefaults {
    /**
     * Default colors for the switch.
     *
     * @param checkedThumbColor Thumb color when enabled and on.
     * @param checkedTrackColor Track color when enabled and on.
     * @param checkedTrackAlpha Alpha (opacity) applied to the checked track colors.
     * @param uncheckedThumbColor Thumb color when enabled and off.
     * @param uncheckedTrackColor Track color when enabled and off.
     * @param uncheckedTrackAlpha Alpha (opacity) applied to the unchecked track colors.
     * @param disabledCheckedThumbColor Thumb color when disabled and on.
     * @param disabledCheckedTrackColor Track color when disabled and on.
     * @param disabledUncheckedThumbColor Thumb color when disabled and off.
     * @param disabledUncheckedTrackColor Track color when disabled and off.
     */
    @Composable
    fun colors(
        checkedThumbColor: Color = colorResource(R.color.white),
        checkedTrackColor: Color = checkedThumbColor,
        checkedTrackAlpha: Float = 0.54f,
        uncheckedThumbColor: Color = colorResource(R.color.text_secondary),
        uncheckedTrackColor: Color = colorResource(R.color.text_hint),
        uncheckedTrackAlpha: Float = 0.38f,
        disabledCheckedThumbColor: Color = checkedThumbColor
            .copy(alpha = 0.38f)
            .compositeOver(MaterialTheme.colorScheme.surface),
        disabledCheckedTrackColor: Color = checkedTrackColor
            .copy(alpha = 0.38f)
            .compositeOver(MaterialTheme.colorScheme.surface),
        disabledUncheckedThumbColor: Color = uncheckedThumbColor
            .copy(alpha = 0.38f)
            .compositeOver(MaterialTheme.colorScheme.surface),
        disabledUncheckedTrackColor: Color = uncheckedTrackColor
            .copy(alpha = 0.38f)
            .compositeOver(MaterialTheme.colorScheme.surface),
    ): SwitchColors = DefaultSwitchColors(
        checkedThumbColor = checkedThumbColor,
        checkedTrackColor = checkedTrackColor.copy(alpha = checkedTrackAlpha),
        uncheckedThumbColor = uncheckedThumbColor,
        uncheckedTrackColor = uncheckedTrackColor.copy(alpha = uncheckedTrackAlpha),
        disabledCheckedThumbColor = disabledCheckedThumbColor,
        disabledCheckedTrackColor = disabledCheckedTrackColor.copy(alpha = checkedTrackAlpha),
        disabledUncheckedThumbColor = disabledUncheckedThumbColor,
        disabledUncheckedTrackColor = disabledUncheckedTrackColor.copy(
            alpha = uncheckedTrackAlpha,
        ),
    )
}

/** The SwitchColors that M2SwitchDefaults.colors returns: one color per enabled/checked pair. */
@Immutable
private class DefaultSwitchColors(
    private val checkedThumbColor: Color,
    private val checkedTrackColor: Color,
    private val uncheckedThumbColor: Color,
    private val uncheckedTrackColor: Color,
    private val disabledCheckedThumbColor: Color,
    private val disabledCheckedTrackColor: Color,
    private val disabledUncheckedThumbColor: Color,
    private val disabledUncheckedTrackColor: Color,
) : SwitchColors {
    @Composable
    override fun thumbColor(enabled: Boolean, checked: Boolean): State<Color> =
        rememberUpdatedState(
            if (enabled) {
                if (checked) checkedThumbColor else uncheckedThumbColor
            } else {
                if (checked) disabledCheckedThumbColor else disabledUncheckedThumbColor
            }
        )

    @Composable
    override fun trackColor(enabled: Boolean, checked: Boolean): State<Color> =
        rememberUpdatedState(
            if (enabled) {
                if (checked) checkedTrackColor else uncheckedTrackColor
            } else {
                if (checked) disabledCheckedTrackColor else disabledUncheckedTrackColor
            }
        )
}
