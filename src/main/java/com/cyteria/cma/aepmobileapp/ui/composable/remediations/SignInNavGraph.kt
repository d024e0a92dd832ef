/*
 * Holds four prebuilt composable row bodies, each drawing a 50 dp image followed by a 16 sp label
 * that reuses one string resource as the image's content description. They come in two designs:
 * lambda_1 and lambda_3 render identically, as do lambda_2 and lambda_4. Each is a shared field on
 * the object, read directly or through its getter, and resolves its resources only when a row runs
 * it during composition.
 */
package com.cyteria.cma.aepmobileapp.ui.composable.remediations

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// Icon and label rows shown inside the authenticator option outlined buttons.
object SignInNavGraph {
    /**
     * Image and text sit side by side because the enclosing RowScope lays out its children
     * horizontally; the text's 12 dp start padding is the only gap between them.
     */
    @JvmField
    val lambda_1: @Composable RowScope.() -> Unit = {
        Image(
            painter = painterResource(2131230973),
            contentDescription = stringResource(2131886857),
            modifier = Modifier.size(50.dp)
        )
        Text(
            text = stringResource(2131886857),
            modifier = Modifier.padding(start = 12.dp),
            color = colorResource(2131099716),
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal
        )
    }

    /**
     * Differs from lambda_1 only in its drawable and string resources; size, colour and typography
     * are the same.
     */
    @JvmField
    val lambda_2: @Composable RowScope.() -> Unit = {
        Image(
            painter = painterResource(2131230972),
            contentDescription = stringResource(2131886850),
            modifier = Modifier.size(50.dp)
        )
        Text(
            text = stringResource(2131886850),
            modifier = Modifier.padding(start = 12.dp),
            color = colorResource(2131099716),
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal
        )
    }

    /**
     * Same content as lambda_1, held as a separate lambda instance.
     */
    @JvmField
    val lambda_3: @Composable RowScope.() -> Unit = {
        Image(
            painter = painterResource(2131230973),
            contentDescription = stringResource(2131886857),
            modifier = Modifier.size(50.dp)
        )
        Text(
            text = stringResource(2131886857),
            modifier = Modifier.padding(start = 12.dp),
            color = colorResource(2131099716),
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal
        )
    }

    /**
     * Same content as lambda_2, held as a separate lambda instance.
     */
    @JvmField
    val lambda_4: @Composable RowScope.() -> Unit = {
        Image(
            painter = painterResource(2131230972),
            contentDescription = stringResource(2131886850),
            modifier = Modifier.size(50.dp)
        )
        Text(
            text = stringResource(2131886850),
            modifier = Modifier.padding(start = 12.dp),
            color = colorResource(2131099716),
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal
        )
    }

    /**
     * Each getter returns its field's stored instance, so repeated calls give back the same
     * lambda.
     */
    fun getLambda1(): @Composable RowScope.() -> Unit {
        return lambda_1
    }

    fun getLambda2(): @Composable RowScope.() -> Unit {
        return lambda_2
    }

    fun getLambda3(): @Composable RowScope.() -> Unit {
        return lambda_3
    }

    fun getLambda4(): @Composable RowScope.() -> Unit {
        return lambda_4
    }
}
