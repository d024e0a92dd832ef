/*
 * Shows the logo drawable with a localized content description for accessibility, and applies the
 * caller's modifier directly to the Image.
 */
package com.cyteria.cma.aepmobileapp.ui.composable

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.cyteria.cma.aepmobileapp.R

/**
 * An operating company logo composable.
 */
@Composable
fun OpcoLogo(modifier: Modifier = Modifier) {
    Image(
        painter = painterResource(id = R.drawable.logo),
        contentDescription = stringResource(id = R.string.logo_content_description),
        modifier = modifier,
    )
}
