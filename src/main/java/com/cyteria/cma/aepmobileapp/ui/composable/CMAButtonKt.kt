/*
 * Provides three full-width, 50 dp tall button styles with 2 dp rounded corners, each showing its
 * label in upper case: a filled primary button, an outlined button on a dark gray fill with a
 * white border, and a white button with dark gray text. CMAButton resolves a string resource and
 * passes it to CMAButtonText, which holds the filled styling. The outlined and white variants take
 * only resource ids and build their own colors.
 */
package com.cyteria.cma.aepmobileapp.ui.composable

import androidx.annotation.StringRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cyteria.cma.aepmobileapp.R
import java.util.Locale

/**
 * The string resource is resolved during composition, and all the styling comes from
 * CMAButtonText.
 */
@Composable
fun CMAButton(
    @StringRes buttonTextId: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true
) {
    CMAButtonText(
        stringResource(buttonTextId),
        onClick,
        modifier,
        enabled
    )
}

@Composable
fun CMAButtonText(
    buttonText: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true
) {
    // Width and height are chained after the caller's modifier, so any size the caller supplies
    // comes earlier in the chain than these.
    val buttonModifier = modifier
        .fillMaxWidth()
        .height(50.dp)
    val buttonColors = ButtonDefaults.buttonColors(
        containerColor = colorResource(R.color.primaryButtonColor),
        contentColor = colorResource(R.color.whiteColor),
        disabledContainerColor = colorResource(R.color.buttonDisabledColor),
        disabledContentColor = colorResource(R.color.whiteColor)
    )
    val buttonShape = RoundedCornerShape(2.dp)
    val elevatedButtonElevation = ButtonDefaults.elevatedButtonElevation()

    Button(
        onClick = onClick,
        modifier = buttonModifier,
        enabled = enabled,
        shape = buttonShape,
        colors = buttonColors,
        elevation = elevatedButtonElevation
    ) {
        // Locale.ROOT keeps the upper-casing independent of the device locale, so "title" always
        // becomes "TITLE", even under a Turkish locale.
        Text(buttonText.uppercase(Locale.ROOT))
    }
}

@Composable
fun CMAButtonOutlined(
    @StringRes buttonTextId: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true
) {
    val buttonModifier = modifier
        .fillMaxWidth()
        .height(50.dp)
    val buttonBorder = BorderStroke(1.dp, Color.White)
    // No disabledContainerColor is given, so a disabled outlined button keeps the library's
    // default container and only its text dims.
    val outlinedButtonColors = ButtonDefaults.outlinedButtonColors(
        containerColor = colorResource(R.color.darkGrayColor),
        contentColor = colorResource(R.color.whiteColor),
        disabledContentColor = colorResource(R.color.buttonDisabledColor)
    )
    val buttonShape = RoundedCornerShape(2.dp)

    OutlinedButton(
        onClick = onClick,
        modifier = buttonModifier,
        enabled = enabled,
        shape = buttonShape,
        colors = outlinedButtonColors,
        border = buttonBorder
    ) {
        Text(
            stringResource(buttonTextId).uppercase(Locale.ROOT)
        )
    }
}

@Composable
fun CMAButtonWhite(
    @StringRes buttonTextId: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true
) {
    val buttonModifier = modifier
        .fillMaxWidth()
        .height(50.dp)
    // When disabled, the container stays white and only the text turns grey, unlike CMAButtonText,
    // where the container changes too.
    val buttonColors = ButtonDefaults.buttonColors(
        containerColor = colorResource(R.color.whiteColor),
        contentColor = colorResource(R.color.darkGrayColor),
        disabledContainerColor = colorResource(R.color.whiteColor),
        disabledContentColor = colorResource(R.color.buttonDisabledColor)
    )
    val buttonShape = RoundedCornerShape(2.dp)

    // No elevation is passed, so this button uses Button's default elevation rather than the
    // elevated one in CMAButtonText.
    Button(
        onClick = onClick,
        modifier = buttonModifier,
        enabled = enabled,
        shape = buttonShape,
        colors = buttonColors
    ) {
        Text(
            stringResource(buttonTextId).uppercase(Locale.ROOT)
        )
    }
}
