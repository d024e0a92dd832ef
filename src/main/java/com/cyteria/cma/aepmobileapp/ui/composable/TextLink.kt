/*
 * Renders a string resource as clickable link text. One overload builds its click action by
 * starting an Activity of the given class through an explicit Intent from the current Context,
 * then hands off to the callback overload. The callback overload draws the text inside a
 * transparent clickable Surface, with the minimum touch-target size switched off. The two
 * overloads default to different text colors.
 */
package com.cyteria.cma.aepmobileapp.ui.composable

import android.app.Activity
import android.content.Intent
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import com.cyteria.cma.aepmobileapp.R

/**
 * The bound on T limits the class to Activity subclasses, so the Intent always names an Activity
 * component.
 */
@Composable
fun <T: Activity> TextLink(
    @StringRes textId: Int,
    activity: Class<T>,
    modifier: Modifier = Modifier,
    fontSize: TextUnit = TextUnit.Unspecified,
    @ColorRes textColor: Int = R.color.first_logo_text_color,
    fontWeight: FontWeight? = null
) {
    // The Context is captured during composition because composition locals cannot be read from
    // inside the click lambda.
    val context = LocalContext.current
    // Arguments after onClick are passed positionally, so their order must match the callback
    // overload's parameter list.
    TextLink(textId, onClick = {
        val intent = Intent(context, activity)
        context.startActivity(intent)
    }, modifier, fontSize, textColor, fontWeight)
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TextLink(
    @StringRes textId: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    fontSize: TextUnit = TextUnit.Unspecified,
    @ColorRes textColor: Int = R.color.link_text_color,
    fontWeight: FontWeight? = null) {
    // Turning off minimum interactive size enforcement lets the clickable Surface wrap the text
    // tightly instead of growing to the Material 48.dp touch target.
    CompositionLocalProvider(
        LocalMinimumInteractiveComponentEnforcement provides false
    ) {
        // Surface supplies the click handling, and its transparent color lets whatever is behind
        // the link show through.
        Surface(
            onClick = onClick,
            modifier = modifier.defaultMinSize(
                minWidth = 1.dp,
                minHeight = 1.dp
            ),
            color = Color.Transparent
        ) {
            // A null fontWeight and TextUnit.Unspecified fall back to the inherited text style.
            Text(
                text = stringResource(id = textId),
                color = colorResource(id = textColor),
                fontSize = fontSize,
                fontWeight = fontWeight
            )
        }
    }
}
