package com.cyteria.cma.aepmobileapp.ui.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Checkbox
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.cyteria.cma.aepmobileapp.R

/**
 * A brand-coloured strip across the top of the sign-in screens, above the logo.
 */
@Composable
fun HeaderView(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(8.dp)
            .background(colorResource(R.color.brand_aep_colorPrimary))
    )
}

/**
 * A brand-coloured strip the sign-in screens place at their bottom edge.
 */
@Composable
fun BottomBanner(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(8.dp)
            .background(colorResource(R.color.brand_aep_colorPrimary))
    )
}

/**
 * A bare checkbox; the caller holds the state and places its own label beside it (the sign-in
 * form's "Remember me", a feature flag's name).
 */
@Composable
fun RememberMeCheckbox(
    isChecked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    Checkbox(checked = isChecked, onCheckedChange = onCheckedChange, modifier = modifier)
}
