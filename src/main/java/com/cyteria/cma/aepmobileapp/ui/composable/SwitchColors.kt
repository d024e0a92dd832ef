package com.cyteria.cma.aepmobileapp.ui.composable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color

/**
 * Colors are returned as State, so callers read them during composition and recompose when an
 * implementation changes them.
 */
@Stable
interface SwitchColors {

    /**
     * Represents the color used for the switch thumb, depending on [enabled] and [checked].
     *
     * @param enabled whether the switch is enabled or disabled
     * @param checked whether the switch is checked or unchecked
     */
    @Composable
    fun thumbColor(enabled: Boolean, checked: Boolean): State<Color>

    /**
     * Represents the color used for the switch's track, depending on [enabled] and [checked].
     *
     * @param enabled whether the switch is enabled or disabled
     * @param checked whether the switch is checked or unchecked
     */
    @Composable
    fun trackColor(enabled: Boolean, checked: Boolean): State<Color>
}
